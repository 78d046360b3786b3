/*
 * Stands in for androidx.window's WindowMetrics under a minified name: a window's bounds and its
 * display density.
 */
package unnamed;

import android.graphics.Rect;

public final class vr2 {
    public final dj bounds;
    public final float density;

    public vr2(dj bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public vr2(Rect bounds, float density) {
        this(new dj(bounds), density);
    }
}
