/*
 * Stands in for Compose UI's Color: a colour packed in a long, boxed where the code keeps it as an
 * object (value). The stand-in makes only sRGB colours, packed as Compose packs them: the ARGB bits
 * in the upper 32 bits, colour-space id 0 in the low bits. red, green, blue and alpha read the
 * channels as 0..1; withAlpha gives the colour with another alpha (copy(alpha = ...)); describe
 * is the text Compose's Color.toString gives. White, TRANSPARENT and defaultColor (black, the
 * default paint colour) are packed values; stability is the class's Compose stability flag.
 */
package unnamed;

import java.util.Locale;

public class Color2 {
    public static final long White = 0xFFFFFFFF_00000000L;
    public static final long TRANSPARENT = 0L;
    public static final long defaultColor = 0xFF000000_00000000L;
    public static final int stability = 0;

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    private static float channel(long color, int shift) {
        return ((color >>> shift) & 0xFF) / 255.0f;
    }

    public static float alpha(long color) {
        return channel(color, 56);
    }

    public static float red(long color) {
        return channel(color, 48);
    }

    public static float green(long color) {
        return channel(color, 40);
    }

    public static float blue(long color) {
        return channel(color, 32);
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return (color & 0x00FFFFFF_FFFFFFFFL) | (a << 56);
    }

    public static String describe(long color) {
        return String.format(Locale.ROOT, "Color(%s, %s, %s, %s, sRGB IEC61966-2.1)", red(color), green(color),
                blue(color), alpha(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
