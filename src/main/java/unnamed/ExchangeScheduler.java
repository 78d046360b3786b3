/*
 * A class the minifier made of unrelated static helpers. So far it holds the colour-model helpers
 * ColorSpace calls: a colour model is packed as its component count in the upper 32 bits and its
 * id in the lower (Rgb 3/0, Xyz 3/1, Lab 3/2, Cmyk 4/3); modelEquals compares two packed models
 * and modelName names one.
 */
package unnamed;

public final class ExchangeScheduler {
    private ExchangeScheduler() {
    }

    public static boolean modelEquals(long first, long second) {
        return first == second;
    }

    public static String modelName(long model) {
        if (model == (3L << 32)) {
            return "Rgb";
        }
        if (model == ((3L << 32) | 1L)) {
            return "Xyz";
        }
        if (model == ((3L << 32) | 2L)) {
            return "Lab";
        }
        if (model == ((4L << 32) | 3L)) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
