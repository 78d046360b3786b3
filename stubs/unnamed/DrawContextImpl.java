/*
 * Stands in for Compose UI's DrawContext: the canvas drawn on, its transform and the packed size
 * of the drawing area. The stand-in never draws, so no draw context is ever made.
 */
package unnamed;

import android.graphics.Canvas;

public final class DrawContextImpl {
    public final DrawTransformImpl transform = new DrawTransformImpl();
    private final Canvas canvas;
    private long size;

    public DrawContextImpl(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
