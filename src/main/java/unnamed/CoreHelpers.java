/*
 * A helper bag; clampInt keeps a value within [min, max] (kotlin.ranges coerceIn).
 */
package unnamed;

public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
