/*
 * Stands in for Compose UI's TransformedText under a minified name: b is its offset mapping.
 */
package unnamed;

public final class vj2 {
    public final ne1 b;

    public vj2(ne1 b) {
        this.b = b;
    }
}
