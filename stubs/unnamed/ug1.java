/*
 * Stands in for a Compose UI value under a minified name, one instance per kind (EqualityPolicy's
 * companion keeps kinds 0 and 1); nothing is read from it.
 */
package unnamed;

public final class ug1 {
    public final int kind;

    public ug1(int kind) {
        this.kind = kind;
    }
}
