/*
 * Stands in for Compose UI's Fill draw style under a minified name: a is the one instance.
 */
package unnamed;

public final class vb0 extends f80 {
    public static final vb0 a = new vb0();

    private vb0() {
    }
}
