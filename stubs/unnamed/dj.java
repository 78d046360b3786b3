/*
 * Stands in for androidx.window's Bounds under a minified name: the edges of a rectangle in
 * pixels.
 */
package unnamed;

import android.graphics.Rect;

public final class dj {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public dj(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
