/*
 * Stands in for Compose UI's Color conversions: toColor turns a platform ARGB int into the packed
 * colour long the stand-in uses (ARGB in the upper 32 bits, as Color2 packs it).
 */
package unnamed;

public final class ColorKt {
    private ColorKt() {
    }

    public static long toColor(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
