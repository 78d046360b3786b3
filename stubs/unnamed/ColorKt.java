/*
 * Stands in for Compose UI's Color functions: Color packs a platform ARGB int or long, or a colour
 * of 0..1 channels, into the colour long the stand-in uses (ARGB in the upper 32 bits, as Color2
 * packs it; sRGB is the one colour space the UI stand-in has). defaultColor is, despite its name,
 * a list footer's content under the minifier's name: the empty end space of a list (n10.b).
 */
package unnamed;

public final class ColorKt {
    public static final fs defaultColor = n10.b;

    private ColorKt() {
    }

    public static long Color(int argb) {
        return Color((long) argb);
    }

    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long Color(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return Color(channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue));
    }

    private static long channel(float value) {
        return (long) (Math.min(Math.max(value, 0f), 1f) * 255f + 0.5f);
    }
}
