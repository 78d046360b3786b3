/*
 * Stands in for Compose UI's Constraints: a value wrapper around the packed constraints long, and
 * the static helpers the layout nodes call. The packing keeps the four bounds as 16-bit
 * fields (min width, max width, min height, max height; 0xFFFF for an unbounded maximum), which
 * is all the stand-in needs since nothing is measured.
 */
package unnamed;

public final class Constraints {
    private static final int INFINITY = 0xFFFF;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static int field(long packed, int index) {
        return (int) (packed >>> (16 * index)) & 0xFFFF;
    }

    private static int max(long packed, int index) {
        int bound = field(packed, index);
        return bound == INFINITY ? Integer.MAX_VALUE : bound;
    }

    /** copy with defaults: mask bit i keeps the current value of parameter i + 1. */
    public static long copyDefault(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight,
            int mask) {
        int[] bounds = {minWidth, maxWidth, minHeight, maxHeight};
        long packed = 0L;
        for (int i = 0; i < 4; i++) {
            long bound = (mask & (1 << i)) != 0 ? field(constraints, i)
                    : Math.min(bounds[i] == Integer.MAX_VALUE ? INFINITY : bounds[i], INFINITY);
            packed |= bound << (16 * i);
        }
        return packed;
    }

    public static int getMinWidth(long constraints) {
        return field(constraints, 0);
    }

    public static int getMinHeight(long constraints) {
        return field(constraints, 2);
    }

    public static int getMaxWidth(long constraints) {
        return max(constraints, 1);
    }

    public static int getMaxHeight(long constraints) {
        return max(constraints, 3);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
