/*
 * Stands in for androidx.window's bounds calculator for API 30 and later under a minified name:
 * e reads an activity's window bounds from the WindowManager's current window metrics.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class gj implements WindowBounds {
    public static final gj e = new gj();

    @Override
    public Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
