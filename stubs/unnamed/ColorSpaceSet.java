/*
 * Stands in for Compose UI's ColorSpaces: the named colour spaces. The stand-in has sRGB alone
 * (id 0, the RGB model), the space every colour of the stand-in is packed in. Its conversions
 * use the sRGB transfer function and the sRGB-to-XYZ (D65) matrix.
 */
package unnamed;

public final class ColorSpaceSet {
    public static final ColorSpace srgb = new Srgb();

    private ColorSpaceSet() {
    }

    private static final class Srgb extends ColorSpace {
        Srgb() {
            super(0, 3L << 32, "sRGB IEC61966-2.1");
        }

        @Override
        public float getMinValue(int component) {
            return 0.0F;
        }

        @Override
        public float getMaxValue(int component) {
            return 1.0F;
        }

        private static float linear(float v) {
            return v <= 0.04045F ? v / 12.92F : (float) Math.pow((v + 0.055F) / 1.055F, 2.4F);
        }

        private static float encoded(float v) {
            float c = v <= 0.0031308F ? v * 12.92F : (float) (1.055 * Math.pow(v, 1 / 2.4) - 0.055);
            return Math.max(0.0F, Math.min(1.0F, c));
        }

        @Override
        public long toXy(float v0, float v1, float v2) {
            float r = linear(v0), g = linear(v1), b = linear(v2);
            float x = 0.4124F * r + 0.3576F * g + 0.1805F * b;
            float y = 0.2126F * r + 0.7152F * g + 0.0722F * b;
            return Utils.packFloats(x, y);
        }

        @Override
        public float toZ(float v0, float v1, float v2) {
            return 0.0193F * linear(v0) + 0.1192F * linear(v1) + 0.9505F * linear(v2);
        }

        @Override
        public long xyzaToColor(float x, float y, float z, float a, ColorSpace colorSpace) {
            float r = encoded(3.2406F * x - 1.5372F * y - 0.4986F * z);
            float g = encoded(-0.9689F * x + 1.8758F * y + 0.0415F * z);
            float b = encoded(0.0557F * x - 0.2040F * y + 1.0570F * z);
            return ColorKt.Color(r, g, b, a, colorSpace);
        }
    }
}
