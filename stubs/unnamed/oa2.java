/*
 * Stands in for Compose UI's Stroke draw style under a minified name: width a and miter b (cap,
 * join and the defaults mask are not kept, as nothing is drawn).
 */
package unnamed;

public final class oa2 {
    public final float a;
    public final float b;

    public oa2(float a, float b, int cap, int join, int mask) {
        this.a = a;
        this.b = b;
    }
}
