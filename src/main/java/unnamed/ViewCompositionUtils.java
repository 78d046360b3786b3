/*
 * Looks up a composition parent context stored as a view tag, and holds one shared empty
 * EntryHolder.
 */
package unnamed;

import android.view.View;

import com.ixrerel.proxy.R;

public abstract class ViewCompositionUtils {
   public static final EntryHolder emptyHolder;

   static {
      long[] emptyLongs = Defaults.EMPTY_LONG_ARRAY;
      emptyHolder = new EntryHolder();
   }

   public static final ParentContext getCompositionContext(View view) {
      Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
      // Only this view's own tag is read; an absent or differently typed tag gives null.
      if (tag instanceof ParentContext) {
         return (ParentContext)tag;
      } else {
         return null;
      }
   }
}
