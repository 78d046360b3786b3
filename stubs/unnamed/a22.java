/*
 * Stands in for the delegated-property table of Compose UI's semantics properties under a minified
 * name; no property is read through it, so it is empty.
 */
package unnamed;

public final class a22 {
    public static final gu0[] a = new gu0[0];

    private a22() {
    }
}
