/*
 * Insets implementation that answers queries straight from the wrapped platform WindowInsets,
 * converting the type bitmask with InsetsTypeMapping.toPlatformTypes and wrapping the results
 * through pp0.c.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends InsetsImplBase {
   /**
    * Shared instance built from the platform's WindowInsets.CONSUMED.
    */
   public static final lr2 CONSUMED_INSETS = lr2.c(WindowInsets.CONSUMED, null);

   public WindowInsetsCompatApi30(lr2 owner, WindowInsets insets) {
      super(owner, insets);
   }

   /**
    * No view binding is done at this level.
    */
   @Override
   public final void bindView(View view) {
   }

   @Override
   public pp0 getInsets(int typeMask) {
      return pp0.c(platformInsets.getInsets(InsetsTypeMapping.toPlatformTypes(typeMask)));
   }

   @Override
   public pp0 getInsetsIgnoringVisibility(int typeMask) {
      return pp0.c(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapping.toPlatformTypes(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return platformInsets.isVisible(InsetsTypeMapping.toPlatformTypes(typeMask));
   }
}
