/*
 * Stands in for Compose foundation's edge effect below API 31 (a glow EdgeEffect): the platform
 * EdgeEffect as it is.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public class EdgeEffectCompat extends EdgeEffect {
    public EdgeEffectCompat(Context context) {
        super(context);
    }
}
