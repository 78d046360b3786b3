/*
 * Stands in for Compose UI's Color as other files name it (a boxed Color2): packed is the packed
 * value; alphaOf and withAlpha are Color2's alpha and withAlpha.
 */
package unnamed;

public final class ColorValue extends Color2 {
    public final long packed;

    public ColorValue(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static float alphaOf(long color) {
        return Color2.alpha(color);
    }

    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}
