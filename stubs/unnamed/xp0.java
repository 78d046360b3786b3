/*
 * Stands in for a minified inset value that toLayoutInfo copies from an Insets: left a, top b,
 * right c, bottom d.
 */
package unnamed;

public final class xp0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public xp0(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
