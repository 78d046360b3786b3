/*
 * Stands in for Compose UI's Offset equality and text: a packed offset holds x in the upper and y
 * in the lower 32 bits as float bits (see OffsetKt). Two are equal when their longs are; the text
 * is "Offset(x, y)" with one decimal, or "Offset.Unspecified" when both are NaN.
 */
package unnamed;

import java.util.Locale;

public final class OffsetBits {
    private OffsetBits() {
    }

    public static boolean offsetEquals(long first, long second) {
        return first == second;
    }

    public static String offsetToString(long offset) {
        float x = Velocity.component1(offset);
        float y = Velocity.component2(offset);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return String.format(Locale.ROOT, "Offset(%.1f, %.1f)", x, y);
    }
}
