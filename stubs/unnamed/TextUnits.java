/*
 * Stands in for Compose UI's TextUnit helpers: sp packs a size in sp as a TextUnit does (the unit
 * type 0x1_0000_0000 for sp in the high half, the float bits in the low half); packFloat packs a
 * float value with the given unit type the same way.
 */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long packFloat(float value, long unitType) {
        return unitType | Float.floatToRawIntBits(value) & 0xFFFF_FFFFL;
    }

    public static long sp(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }
}
