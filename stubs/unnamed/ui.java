/*
 * Stands in for Compose foundation's BorderStroke under a minified name: a is the width in dp, b
 * the brush.
 */
package unnamed;

public final class ui {
    public final float a;
    public final j82 b;

    public ui(float a, j82 b) {
        this.a = a;
        this.b = b;
    }
}
