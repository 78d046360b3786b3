/*
 * Stands in for Compose UI's TextRange: start in the high and end in the low 32 bits of
 * packedValue; min and max give the lower and the higher end of a packed range, isCollapsed
 * whether both ends are the same (a caret, no selection).
 */
package unnamed;

public final class TextSpan {
    public final long packedValue;

    public TextSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int min(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int max(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
