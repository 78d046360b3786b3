/*
 * Part of the colour-science helpers: argbFromXyz turns CIE XYZ on the 0-100 scale (D65) into an
 * opaque sRGB colour int: the XYZ-to-linear-sRGB matrix, the sRGB encoding curve, then each
 * channel rounded and clamped to 0..255.
 */
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static int argbFromXyz(float x, float y, float z) {
        double lx = x / 100.0;
        double ly = y / 100.0;
        double lz = z / 100.0;
        int r = delinearize(3.2413774792388685 * lx - 1.5376652402851851 * ly - 0.49885366846268053 * lz);
        int g = delinearize(-0.9691452513005321 * lx + 1.8758853451067872 * ly + 0.04156585616912061 * lz);
        int b = delinearize(0.05562093689691305 * lx - 0.20395524564742123 * ly + 1.0571799111220335 * lz);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    private static int delinearize(double linear) {
        double encoded = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
    }
}
