/*
 * The base of androidx.core's WindowInsetsCompat implementations: the owning lr2 and the platform
 * WindowInsets it answers from. The base answers neutrally (no insets, every type visible,
 * nothing bound); WindowInsetsCompatApi30 answers from the platform insets. m is inset: the
 * insets reduced by the given amounts on each side (unchanged without platform insets).
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplBase {
    public final lr2 owner;
    public final WindowInsets platformInsets;

    public InsetsImplBase(lr2 owner, WindowInsets platformInsets) {
        this.owner = owner;
        this.platformInsets = platformInsets;
    }

    public void bindView(View view) {
    }

    public pp0 getInsets(int typeMask) {
        return pp0.b(0, 0, 0, 0);
    }

    public pp0 getInsetsIgnoringVisibility(int typeMask) {
        return pp0.b(0, 0, 0, 0);
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public lr2 m(int left, int top, int right, int bottom) {
        if (platformInsets == null) {
            return owner;
        }
        return lr2.c(platformInsets.inset(left, top, right, bottom), null);
    }
}
