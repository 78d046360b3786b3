/*
 * Stands in for Compose foundation's DefaultLazyKey under a minified name: the key of an item whose
 * content gives none, equal for equal indexes.
 */
package unnamed;

public final class f20 {
    public final int a;

    public f20(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f20 && ((f20) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
