/*
 * A source of display scale values: getScale gives the fixed Density a layout uses when it has
 * none of its own, getDensity the device's display density for a context (for example 2.75 on a
 * 440 dpi screen).
 */
package unnamed;

import android.content.Context;

public interface DisplayMetricsSource {
    Density getScale();

    float getDensity(Context context);
}
