/*
 * Stands in for Compose foundation's draggable anchors: values with the positions they sit at.
 * positionOf is NaN for a value without an anchor; closestAnchor picks the nearest anchor at or
 * above the position (searchUpwards) or at or below it, and otherwise the last one listed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorSet {
    public final LinkedHashMap<Object, Float> positions = new LinkedHashMap<>();

    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position == null ? Float.NaN : position;
    }

    /** positionOf under the minified name the anchored-draggable placement calls (g4.d().d). */
    public float d(Object value) {
        return positionOf(value);
    }

    public Object closestAnchor(float position, boolean searchUpwards) {
        Object closest = null;
        float minDistance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            float delta = searchUpwards ? entry.getValue() - position : position - entry.getValue();
            float distance = delta < 0 ? Float.POSITIVE_INFINITY : delta;
            if (distance <= minDistance) {
                minDistance = distance;
                closest = entry.getKey();
            }
        }
        return closest;
    }

    /** The anchor nearest to position in either direction, or null when there are none. */
    public Object nearest(float position) {
        Object nearest = null;
        float minDistance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            float distance = Math.abs(entry.getValue() - position);
            if (nearest == null || distance < minDistance) {
                minDistance = distance;
                nearest = entry.getKey();
            }
        }
        return nearest;
    }
}
