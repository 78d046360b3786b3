/*
 * Stands in for Compose UI's Color conversions: toColor turns a platform ARGB int into the packed
 * colour long the stand-in uses (ARGB in the upper 32 bits, as Color2 packs it). defaultColor is,
 * despite its name, a list footer's content under the minifier's name: the empty end space of a
 * list (n10.b).
 */
package unnamed;

public final class ColorKt {
    public static final fs defaultColor = n10.b;

    private ColorKt() {
    }

    public static long toColor(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
