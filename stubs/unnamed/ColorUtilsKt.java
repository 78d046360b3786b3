/*
 * Stands in for Compose UI's Color equality: two packed colours are equal when their longs are.
 */
package unnamed;

public final class ColorUtilsKt {
    private ColorUtilsKt() {
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }
}
