/*
 * Stands in for Compose UI's Size helpers over a size packed in a long (width and height as float
 * bits, width in the upper 32 bits). The unspecified size is the packed pair of NaNs,
 * 9205357640488583168L.
 */
package unnamed;

public final class SizeKt {
    private SizeKt() {
    }

    public static boolean isSameSize(long first, long second) {
        return first == second;
    }

    public static boolean isUnspecified(long size) {
        return size == 9205357640488583168L;
    }
}
