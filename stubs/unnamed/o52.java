/*
 * Stands in for Compose's Size boxed under a minified name: a holds the packed size, the width's
 * float bits in the upper 32 bits and the height's in the lower.
 */
package unnamed;

public final class o52 {
    public final long a;

    public o52(long a) {
        this.a = a;
    }
}
