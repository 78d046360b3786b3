/*
 * Stands in for Compose UI's TextUnit read from its packed long: typeOf gives the unit type (the
 * high half, 0x1_0000_0000 for sp, 0x2_0000_0000 for em), valueOf the value (the float bits of the
 * low half).
 */
package unnamed;

public final class TextUnit {
    private TextUnit() {
    }

    public static long typeOf(long packed) {
        return packed & 0xFF_0000_0000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
