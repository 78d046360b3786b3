/*
 * Stands in for Compose foundation's API 31 edge-effect helpers: create builds a platform
 * (stretch) EdgeEffect, getDistance reads how far it is stretched. Callers check the API level.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}
