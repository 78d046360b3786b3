/*
 * Stands in for Compose's TextRange helpers under a minified name. A range packs its start in the
 * upper 32 bits and its end in the lower; c tells whether it is collapsed, d is its end, e its max
 * and f its min. The field c is the packed empty range's end (0).
 */
package unnamed;

public final class sh2 {
    public static final int c = 0;

    /** A boxed range, as a state holds it. */
    public final long a;

    public sh2(long a) {
        this.a = a;
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int d(long range) {
        return (int) range;
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
