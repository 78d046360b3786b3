/*
 * Trims incoming insets by the gap between the scroll container's first child and the container's
 * edges, unless childInsetsIgnored is set. Both overrides compute the same four gaps, each clamped
 * at zero, and return their input unchanged when all four gaps are zero or when the flag is set.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowInsetsPaddingListener extends InsetsListenerBase {
    public final ScrollContainer owner;

    public WindowInsetsPaddingListener(ScrollContainer scrollContainer) {
        super(1);
        this.owner = scrollContainer;
    }

    @Override
    public final WindowInsetsCompat applyInsets(WindowInsetsCompat insets, List list) {
        ScrollContainer scrollContainer = this.owner;
        if (!scrollContainer.childInsetsIgnored) {
            // Requires at least one child, because only index 0 is measured.
            View childAt = scrollContainer.getChildAt(0);
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            // Each gap is the distance from a child edge to the matching container edge; for
            // example, width 1080 with child right at 1040 gives 40, and a child that overhangs
            // clamps to 0.
            int max3 = Math.max(0, scrollContainer.getWidth() - childAt.getRight());
            int max4 = Math.max(0, scrollContainer.getHeight() - childAt.getBottom());
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                return insets.impl.m(max, max2, max3, max4);
            }
        }
        return insets;
    }

    @Override
    public final PaddingState applyPaddingInsets(InsetsType insetsType, PaddingState paddingState) {
        ScrollContainer scrollContainer = this.owner;
        if (!scrollContainer.childInsetsIgnored) {
            View childAt = scrollContainer.getChildAt(0);
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, scrollContainer.getWidth() - childAt.getRight());
            int max4 = Math.max(0, scrollContainer.getHeight() - childAt.getBottom());
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                // Shrink both bounds by the space around the child
                Insets childInsets = Insets.of(max, max2, max3, max4);
                int left = childInsets.left;
                int top = childInsets.top;
                int right = childInsets.right;
                int bottom = childInsets.bottom;
                // Builds a new PaddingState with tag 5, applying the same four gaps through
                // WindowInsetsCompat.insetInsets to both the first and the second Insets.
                return new PaddingState(5, WindowInsetsCompat.insetInsets((Insets) paddingState.first, left, top, right, bottom), WindowInsetsCompat.insetInsets((Insets) paddingState.second, left, top, right, bottom));
            }
        }
        return paddingState;
    }
}
