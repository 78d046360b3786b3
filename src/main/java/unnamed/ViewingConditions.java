/*
 * Part of the colour-science helpers: CAM16 viewing conditions. Fields: aw the achromatic response
 * of white, nbb and ncb the background and chromatic induction factors, surroundImpact the impact
 * of surround (c), nc the chromatic induction factor, backgroundRatio the background's relative
 * luminance (n), rgbD the per-channel discounting factors, fl the luminance-level adaptation
 * factor, flRoot its fourth root, baseExponent the base exponent (z). DEFAULT holds the default
 * conditions Cam16Color uses: D65 white, adapting luminance 200/pi times the luminance of L* 50, a
 * background of L* 50, average surround, no discounting.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = defaults();

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float surroundImpact;
    public final float nc;
    public final float backgroundRatio;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float baseExponent;

    public ViewingConditions(float aw, float nbb, float ncb, float surroundImpact, float nc, float backgroundRatio, float[] rgbD, float fl, float flRoot, float baseExponent) {
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundImpact = surroundImpact;
        this.nc = nc;
        this.backgroundRatio = backgroundRatio;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.baseExponent = baseExponent;
    }

    private static float yFromLstar(float lstar) {
        float fy = (lstar + 16.0f) / 116.0f;
        return (lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f) * 100.0f;
    }

    private static ViewingConditions defaults() {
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
        return new ViewingConditions(aw, nbb, nbb, cValue, surround, n, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
