/*
 * Stands in for Compose UI's Offset helpers: offsetOf packs x (upper 32 bits) and y (lower 32
 * bits) as float bits into one long, as Velocity.component1/component2 read them. ComposeTitle
 * and ComposeLabel are plain containers (see ComposableHelpers).
 */
package unnamed;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFF_FFFFL);
    }

    public static void ComposeTitle(ChainableOp modifier, ComposableLambda content, Composer composer, int changed) {
        ComposableHelpers.container(3, modifier, content, composer, changed);
    }

    public static void ComposeLabel(ChainableOp modifier, ComposableLambda content, Composer composer, int changed) {
        ComposableHelpers.container(4, modifier, content, composer, changed);
    }
}
