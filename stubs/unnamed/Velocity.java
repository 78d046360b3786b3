/*
 * Stands in for Compose UI's packed two-float value helpers (Velocity/Offset): component1 and
 * component2 read the x (upper 32 bits) and y (lower 32 bits) float of a packed long.
 */
package unnamed;

public final class Velocity {
    private Velocity() {
    }

    public static float component1(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float component2(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
