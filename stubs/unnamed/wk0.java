/*
 * Stands in for part of Compose UI under a minified name: X is shadow(elevation, shape, ambient
 * colour, spot colour) with a Kotlin default mask, which only keeps its values on the node, as
 * nothing is drawn; J is the sp of a font size (see TextUnits).
 */
package unnamed;

import java.util.Arrays;

public final class wk0 {
    private wk0() {
    }

    public static long J(int value) {
        return TextUnits.sp(value);
    }

    public static q71 X(q71 modifier, float elevation, fl0 shape, long ambientColor, long spotColor, int mask) {
        return NoopElement.append(modifier, "shadow", Arrays.asList(elevation, shape, ambientColor, spotColor));
    }
}
