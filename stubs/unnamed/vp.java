/*
 * Stands in for Compose UI's Color under a minified name: a packed colour a, whose upper 32 bits
 * hold ARGB for an sRGB colour (16 is Unspecified). The static b is black; c reads a colour's
 * alpha and b(alpha, colour) copies a colour with another alpha. The static c is white; g, f and d
 * read the red, green and blue channels. The static g is Unspecified, f Transparent.
 */
package unnamed;

public final class vp {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long g = 16L;
    public static final long f = 0L;

    public final long a;

    public vp(long a) {
        this.a = a;
    }

    public static float c(long color) {
        return ((color >>> 56) & 0xff) / 255.0F;
    }

    public static float g(long color) {
        return Color2.red(color);
    }

    public static float f(long color) {
        return Color2.green(color);
    }

    public static float d(long color) {
        return Color2.blue(color);
    }

    public static long b(float alpha, long color) {
        long alphaBits = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F) & 0xffL;
        return alphaBits << 56 | color & 0x00ffffffffffffffL;
    }
}
