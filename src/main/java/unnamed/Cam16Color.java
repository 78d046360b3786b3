/*
 * Converts between packed sRGB colors and CAM16 appearance values: hue in degrees, chroma,
 * lightness J, a derived 1.7J/(1 + 0.007J) stored as brightness, and a and b coordinates from a
 * log-compressed colorfulness. fromInt runs the forward model and fromJch builds the same fields
 * from a given J, C and hue; both use the fixed conditions ViewingConditions.DEFAULT. toInt
 * inverts the model under the conditions it is passed, so it retraces fromInt only when given
 * ViewingConditions.DEFAULT.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float aStar;
    public final float bStar;

    public Cam16Color(final float hue, final float chroma, final float lightness, final float brightness, final float aStar, final float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    public static Cam16Color fromInt(final int argb) {
        final ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Each channel goes through srgbChannelToLinear before two 3x3 products, first to XYZ and
        // then to cone responses.
        final float red = AppUtils.srgbChannelToLinear(Color.red(argb));
        final float green = AppUtils.srgbChannelToLinear(Color.green(argb));
        final float blue = AppUtils.srgbChannelToLinear(Color.blue(argb));
        final float[][] d = AppUtils.srgbToXyzMatrix;
        final float[] row0 = d[0];
        final float x = row0[0] * red + row0[1] * green + row0[2] * blue;
        final float[] row1 = d[1];
        final float y = row1[0] * red + row1[1] * green + row1[2] * blue;
        final float[] row2 = d[2];
        final float z = red * row2[0] + green * row2[1] + blue * row2[2];
        final float[][] a = AppUtils.xyzToLmsMatrix;
        final float[] lmsRow0 = a[0];
        final float coneR = lmsRow0[0] * x + lmsRow0[1] * y + lmsRow0[2] * z;
        final float[] lmsRow1 = a[1];
        final float coneG = lmsRow1[0] * x + lmsRow1[1] * y + lmsRow1[2] * z;
        final float[] lmsRow2 = a[2];
        final float coneB = x * lmsRow2[0] + y * lmsRow2[1] + z * lmsRow2[2];
        final float[] rgbD = conditions.rgbD;
        final float flRoot = conditions.flRoot;
        final float cFactor = conditions.surroundImpact;
        final float aw = conditions.aw;
        // The cone responses are scaled by the per-channel factors rgbD; toInt divides by the same
        // factors to undo this.
        final float rD = rgbD[0] * coneR;
        final float gD = rgbD[1] * coneG;
        final float bD = rgbD[2] * coneB;
        final float fl = conditions.fl;
        // Compression: the magnitude times fl over 100 is raised to 0.42, then mapped to 400x/(x +
        // 27.13) with the sign restored, so each result stays below 400 in size.
        final float rF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        final float gF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        final float bF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        final float rA = Math.signum(rD) * 400.0f * rF / (rF + 27.13f);
        final float gA = Math.signum(gD) * 400.0f * gF / (gF + 27.13f);
        final float bA = Math.signum(bD) * 400.0f * bF / (bF + 27.13f);
        // redGreen and yellowBlue give the hue angle; u feeds the chroma denominator and p2 feeds
        // lightness.
        final float redGreen = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        final float yellowBlue = (float) (rA + gA - bA * 2.0) / 9.0f;
        final float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        final float p2 = (rA * 40.0f + gA * 20.0f + bA) / 20.0f;
        // atan2 gives degrees in (-180, 180], so a negative hue such as -30 becomes 330.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        }
        else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        final float hueRadians = hue * 3.1415927f / 180.0f;
        // j is 100 times (p2 * conditions.nbb / aw) raised to conditions.baseExponent * cFactor; a
        // ratio of 1 gives j = 100.
        final float j = (float) Math.pow(p2 * conditions.nbb / aw, conditions.baseExponent * cFactor) * 100.0f;
        Math.sqrt(j / 100.0f);
        final float awPlusFour = aw + 4.0f;
        float huePrime = hue;
        // Hues below 20.14 are shifted by 360 only for the eccentricity term: 10 becomes 370
        // there, while the stored hue stays 10.
        if (hue < 20.14) {
            huePrime = hue + 360.0f;
        }
        // The eccentricity factor (cos(h' + 2) + 3.8) / 4 is scaled by the fixed constants and the
        // opponent magnitude, then divided by u + 0.305.
        final float t = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f * 3846.1538f * conditions.nc * conditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
        final float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        final float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * cFactor / awPlusFour);
        // mStar applies a log scale to flRoot times chroma; aStar and bStar are its projections on
        // the hue angle.
        final float mStar = (float) Math.log(flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        final double hueAngle = hueRadians;
        // Worked brightness example: j = 50 gives 85 / 1.35, about 62.96.
        return new Cam16Color(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), mStar * (float) Math.cos(hueAngle), mStar * (float) Math.sin(hueAngle));
    }

    public static Cam16Color fromJch(final float lightness, final float chroma, final float hue) {
        final ViewingConditions conditions = ViewingConditions.DEFAULT;
        final float cFactor = conditions.surroundImpact;
        final double jRatio = lightness / 100.0;
        Math.sqrt(jRatio);
        final float awPlusFour = conditions.aw + 4.0f;
        // Colorfulness uses conditions.flRoot times chroma, the same factor fromInt reads as
        // flRoot, so both factories produce matching aStar and bStar for the same J, C and h.
        final float colorfulness = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.surroundImpact / awPlusFour);
        final float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        final double hueRadians = 3.1415927f * hue / 180.0f;
        final float aStar = mStar * (float) Math.cos(hueRadians);
        final float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aStar, bStar);
    }

    public final int toInt(final ViewingConditions viewingConditions) {
        final float chroma = this.chroma;
        final float lightness = this.lightness;
        float alphaBase;
        // Zero chroma or zero lightness sets alpha to 0 directly, so lightness 0 never causes a
        // division by sqrt(0).
        if (chroma != 0.0 && lightness != 0.0) {
            alphaBase = chroma / (float) Math.sqrt(lightness / 100.0);
        }
        else {
            alphaBase = 0.0f;
        }
        final double alpha = alphaBase;
        final float n = viewingConditions.backgroundRatio;
        final float fl = viewingConditions.fl;
        // The 1.1111 exponent undoes the 0.9 power that fromInt applies to t.
        final float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        final double hueRadians = this.hue * 3.1415927f / 180.0f;
        final float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        // ac reverses fromInt's lightness power by raising J/100 to 1 / surroundImpact /
        // baseExponent.
        final float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundImpact / viewingConditions.baseExponent);
        final float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        final float p2 = ac / viewingConditions.nbb;
        final float hueSin = (float) Math.sin(hueRadians);
        final float hueCos = (float) Math.cos(hueRadians);
        // gamma recovers the opponent magnitude from t, the hue and p2; a and b are its cosine and
        // sine parts.
        final float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hueSin + (11.0f * t * hueCos + p1 * 23.0f));
        final float a = hueCos * gamma;
        final float b = gamma * hueSin;
        final float scaledP2 = p2 * 460.0f;
        // The three rows over 1403 rebuild the compressed responses from p2, a and b.
        final float rA = (288.0f * b + (451.0f * a + scaledP2)) / 1403.0f;
        final float gA = (scaledP2 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (scaledP2 - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Inverse compression: |x| * 27.13 / (400 - |x|) is raised to 2.380952, the reciprocal of
        // 0.42. A magnitude above 400 makes the fraction negative and max clamps it to 0; for
        // example, 410 gives 27.13 * 410 / -10, which becomes 0.
        final float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        final float signum = Math.signum(rA);
        // Multiplying by 100 / fl reverses the fl / 100 factor of the forward compression.
        final float scale = 100.0f / fl;
        final float rC = signum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        final float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        final float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        // Dividing by rgbD reverses the adaptation scaling before the LMS-to-XYZ matrix.
        final float[] rgbD = viewingConditions.rgbD;
        final float rF = rC / rgbD[0];
        final float gF = gC / rgbD[1];
        final float bF = bC / rgbD[2];
        final float[][] matrix = AppUtils.lmsToXyzMatrix;
        final float[] row0 = matrix[0];
        final float x = row0[0] * rF + row0[1] * gF + row0[2] * bF;
        final float[] row1 = matrix[1];
        final float y = row1[0] * rF + row1[1] * gF + row1[2] * bF;
        final float[] row2 = matrix[2];
        return ColorMath.argbFromXyz(x, y, rF * row2[0] + gF * row2[1] + bF * row2[2]);
    }
}
