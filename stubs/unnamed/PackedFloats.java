/*
 * Stands in for Compose UI's unpacking of two floats packed into one long: high gives the first
 * (the upper 32 bits), low the second (the lower 32 bits).
 */
package unnamed;

public final class PackedFloats {
    private PackedFloats() {
    }

    public static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
