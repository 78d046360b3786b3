/*
 * Stands in for part of Compose UI's Constraints (see Constraints for the packing): create makes
 * constraints of the four bounds, where mask bit i takes the default of bound i + 1 (0 for a
 * minimum, unbounded for a maximum); addOffset is constrain, the packed size (width in the high,
 * height in the low 32 bits) held within the constraints.
 */
package unnamed;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        long defaults = Constraints.copyDefault(0L, 0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE, 0);
        return Constraints.copyDefault(defaults, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long addOffset(long constraints, long size) {
        int width = Math.max(Constraints.getMinWidth(constraints),
                Math.min((int) (size >> 32), Constraints.getMaxWidth(constraints)));
        int height = Math.max(Constraints.getMinHeight(constraints),
                Math.min((int) size, Constraints.getMaxHeight(constraints)));
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }
}
