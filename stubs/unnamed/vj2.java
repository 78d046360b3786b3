/*
 * Stands in for Compose UI's TransformedText under a minified name: a is the shown text (null
 * where it is not given), b its offset mapping.
 */
package unnamed;

public final class vj2 {
    public final fc a;
    public final ne1 b;

    public vj2(ne1 b) {
        this(null, b);
    }

    public vj2(fc a, ne1 b) {
        this.a = a;
        this.b = b;
    }
}
