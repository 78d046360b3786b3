/*
 * Stands in for Compose UI's Size helpers: minDimension of a packed size (width in the upper 32
 * bits, height in the lower, as float bits).
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
