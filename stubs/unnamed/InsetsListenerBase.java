/*
 * Stands in for androidx.core's WindowInsetsAnimationCompat.Callback: told the insets while an
 * insets animation runs (applyInsets, onProgress) and the bounds it starts with
 * (applyPaddingInsets, onStart). The int is the dispatch mode. The base hands both back unchanged.
 */
package unnamed;

import java.util.List;

public abstract class InsetsListenerBase {
    public final int dispatchMode;

    public InsetsListenerBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public WindowInsetsCompat applyInsets(WindowInsetsCompat insets, List runningAnimations) {
        return insets;
    }

    public PaddingState applyPaddingInsets(InsetsType animation, PaddingState bounds) {
        return bounds;
    }
}
