/*
 * Part of the colour-science helpers: CAM16 viewing conditions under their minified name. Fields:
 * a the achromatic response of white (aw), b and c the background and chromatic induction factors
 * (nbb, ncb), d the impact of surround (c), e the chromatic induction factor (nc), f the
 * background's relative luminance (n), g the per-channel discounting factors (rgbD), h the
 * luminance-level adaptation factor (fl), i its fourth root, j the base exponent (z). k holds the
 * default conditions Cam16Color uses: D65 white, adapting luminance 200/pi times the luminance of
 * L* 50, a background of L* 50, average surround, no discounting.
 */
package unnamed;

public final class yp2 {
    public static final yp2 k = defaults();

    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float[] g;
    public final float h;
    public final float i;
    public final float j;

    public yp2(float a, float b, float c, float d, float e, float f, float[] g, float h, float i, float j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    private static float yFromLstar(float lstar) {
        float fy = (lstar + 16.0f) / 116.0f;
        return (lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f) * 100.0f;
    }

    private static yp2 defaults() {
        float[] white = AppUtils.whitePointD65;
        float[][] m = AppUtils.xyzToLmsMatrix;
        float adapting = (float) (200.0 / Math.PI) * yFromLstar(50.0f) / 100.0f;
        float[] rgbW = new float[3];
        for (int n = 0; n < 3; n++) {
            rgbW[n] = white[0] * m[n][0] + white[1] * m[n][1] + white[2] * m[n][2];
        }
        // Average surround: f = 1, so c = 0.69 and nc = 1.
        float surround = 1.0f;
        float cValue = 0.69f;
        float degree = surround * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adapting - 42.0f) / 92.0f));
        degree = Math.max(0.0f, Math.min(1.0f, degree));
        float[] rgbD = new float[3];
        for (int n = 0; n < 3; n++) {
            rgbD[n] = degree * (100.0f / rgbW[n]) + 1.0f - degree;
        }
        float kk = 1.0f / (5.0f * adapting + 1.0f);
        float k4 = kk * kk * kk * kk;
        float k4F = 1.0f - k4;
        float fl = k4 * adapting + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adapting);
        float n = yFromLstar(50.0f) / white[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int q = 0; q < 3; q++) {
            float factor = (float) Math.pow(fl * rgbD[q] * rgbW[q] / 100.0, 0.42);
            rgbA[q] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new yp2(aw, nbb, nbb, cValue, surround, n, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
