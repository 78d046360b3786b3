/*
 * Stands in for Kotlin's coerceIn on floats and ints: the value held between the minimum and the
 * maximum.
 */
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
