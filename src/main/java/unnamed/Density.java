/*
 * Converts between density-independent, scaled-text and pixel units on top of two values an
 * implementer supplies: density and font scale. Sp conversions use a per-scale curve from
 * FontScaling once density is at least 1.03, and scale linearly below that or when no curve
 * exists. Pair methods work on two floats packed into one long, high 32 bits first.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    /**
     * Either infinity clamps to Integer.MAX_VALUE; finite results round to the nearest int, so 2.5
     * becomes 3.
     */
    default int roundToPx(float f) {
        float px = dpToPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float dpToPx(float f) {
        return getFontScale() * f;
    }

    /**
     * Non-Sp units are rejected with IllegalStateException before any conversion happens.
     */
    default float spToPx(long j) {
        // 4294967296L is the Sp unit type
        if (!UnitTypes.sameType(TextUnit.typeOf(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] scales = FontScaling.scales;
        if (getDensity() >= 1.03F) {
            ScaleCurve curve = FontScaling.forScale(getDensity());
            if (curve == null) {
                float value = TextUnit.valueOf(j);
                return getDensity() * value;
            }
            return curve.toDp(TextUnit.valueOf(j));
        }
        float value = TextUnit.valueOf(j);
        return getDensity() * value;
    }

    default float intToDpFloat(int i) {
        return i / getFontScale();
    }

    default float toDpFloat(float f) {
        return f / getFontScale();
    }

    default long toDpPair(long j) {
        // 9205357640488583168L is a packed pair of NaN floats, i.e. an unspecified size
        if (j != 9205357640488583168L) {
            float width = dpToPx(PackedFloats.high(j));
            float height = dpToPx(PackedFloats.low(j));
            // Width goes into the high 32 bits and height into the low 32; masking the low half
            // keeps height's sign bits out of the width half.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float spToDp(long j) {
        if (!UnitTypes.sameType(TextUnit.typeOf(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(j));
    }

    default long pxToSp(float f) {
        return toSp(toDpFloat(f));
    }

    /**
     * With no curve, or below the 1.03 threshold, the value is divided by density; either way the
     * result is tagged as Sp.
     */
    default long toSp(float f) {
        float[] scales = FontScaling.scales;
        if (getDensity() >= 1.03F) {
            ScaleCurve curve = FontScaling.forScale(getDensity());
            return TextUnits.packFloat(curve != null ? curve.toSp(f) : f / getDensity(), 4294967296L);
        }
        return TextUnits.packFloat(f / getDensity(), 4294967296L);
    }

    /**
     * Splits the pair with the same layout toDpPair uses and converts each half with toDpFloat;
     * the unspecified pair passes through unchanged.
     */
    default long toSpPair(long j) {
        if (j != 9205357640488583168L) {
            return Utils.packFloats(toDpFloat(Float.intBitsToFloat((int) (j >> 32))),
                    toDpFloat(Float.intBitsToFloat((int) (j & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }
}
