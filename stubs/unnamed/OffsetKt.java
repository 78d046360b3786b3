/*
 * Stands in for Compose UI's Offset helpers: offsetOf packs x (upper 32 bits) and y (lower 32
 * bits) as float bits into one long, as Velocity.component1/component2 read them.
 */
package unnamed;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFF_FFFFL);
    }
}
