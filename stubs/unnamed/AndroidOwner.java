/*
 * Stands in for more of Compose UI's owner view (AndroidComposeView) under the name DispatchTask
 * uses: the host view (HostView) with its stack of out-of-frame tasks, the pending hover-exit
 * event and flag, and its root node. Nothing is measured, so requestLayout does nothing;
 * dispatchHoverEvent is the ViewGroup's own, made public.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class AndroidOwner extends HostView {
    public final TaskStack outOfFrameTasks = new TaskStack();
    public boolean hoverExitPending;
    public MotionEvent pendingHoverEvent;

    public AndroidOwner(Context context) {
        super(context);
    }

    public LayoutNode getRoot() {
        return getRootNode();
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    public static void requestLayout(LayoutNode node) {
    }
}
