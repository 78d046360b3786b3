/*
 * Stands in for the scrolling view whose first child WindowInsetsPaddingListener measures gaps to
 * (a NestedScrollView-like FrameLayout). childInsetsIgnored turns that trimming off.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ScrollContainer extends FrameLayout {
    public boolean childInsetsIgnored;

    public ScrollContainer(Context context) {
        super(context);
    }
}
