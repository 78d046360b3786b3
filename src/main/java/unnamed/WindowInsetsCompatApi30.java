/*
 * Insets implementation that answers queries straight from the wrapped platform WindowInsets,
 * converting the type bitmask with InsetsTypeMapping.toPlatformTypes and wrapping the results
 * through Insets.toCompatInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends InsetsImplBase {
   /**
    * Shared instance built from the platform's WindowInsets.CONSUMED.
    */
   public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

   public WindowInsetsCompatApi30(WindowInsetsCompat owner, WindowInsets insets) {
      super(owner, insets);
   }

   /**
    * No view binding is done at this level.
    */
   @Override
   public final void bindView(View view) {
   }

   @Override
   public Insets getInsets(int typeMask) {
      return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypeMapping.toPlatformTypes(typeMask)));
   }

   @Override
   public Insets getInsetsIgnoringVisibility(int typeMask) {
      return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapping.toPlatformTypes(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return platformInsets.isVisible(InsetsTypeMapping.toPlatformTypes(typeMask));
   }
}
