/*
 * Stands in for a Compose UI packed-long value class boxed (an IntRect/IntSize-like key a popup
 * position cache keeps): value is the packed long; isEqual and areEqual compare two packed values;
 * format prints one as "width x height" (high 32 bits, low 32 bits). packedValue is value under
 * the name the enter/exit node reads.
 */
package unnamed;

public final class DurationUtils {
    public final long value;
    public final long packedValue;

    public DurationUtils(long value) {
        this.value = value;
        this.packedValue = value;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
