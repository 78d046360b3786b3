/*
 * Stands in for Compose UI's Canvas under a minified name: l saves, i restores, f clips to a
 * rectangle, h draws a path with a paint, and the static k clips to a rect. Nothing is drawn, so
 * all of them do nothing.
 */
package unnamed;

public abstract class sm {
    public void l() {
    }

    public void i() {
    }

    public void f(float left, float top, float right, float bottom, int clipOp) {
    }

    public void h(h8 path, z7 paint) {
    }

    public static void k(sm canvas, rt1 bounds) {
        canvas.f(bounds.a, bounds.b, bounds.c, bounds.d, 1);
    }
}
