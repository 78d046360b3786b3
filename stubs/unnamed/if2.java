/*
 * Stands in for Compose UI's TextDecoration under a minified name: b is None.
 */
package unnamed;

public final class if2 {
    public static final if2 b = new if2();

    private if2() {
    }
}
