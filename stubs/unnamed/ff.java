/*
 * Stands in for the minified pull-refresh arrow values drawArrow reads: a is the arc's end angle and
 * b the arrow's scale.
 */
package unnamed;

public final class ff {
    public final float a;
    public final float b;

    public ff(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
