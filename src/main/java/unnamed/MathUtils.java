/*
 * Small numeric helpers: clamp keeps a value within [min, max].
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }
}
