/*
 * Stands in for a minified orientation value, told apart by its number a.
 */
package unnamed;

public final class h02 {
    public final int a;

    public h02(int a) {
        this.a = a;
    }
}
