/*
 * Stands in for a minified typed serializer holder: a is its descriptor.
 */
package unnamed;

public final class ys0 {
    public final et0 a;

    public ys0(et0 a) {
        this.a = a;
    }
}
