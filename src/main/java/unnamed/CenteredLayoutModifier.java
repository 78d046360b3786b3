/*
 * Measures the wrapped content and enlarges it to a minimum square size when one is enforced.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class CenteredLayoutModifier extends ModifierNode implements LocalValueReader, ov0 {
    public LinkedHashMap alignmentLines;

    @Override
    public final v51 e(LayoutFactory layoutFactory, p51 measurable, long j) {
        // Negative values clamp to 0; enforcement also needs the node to be attached, a non-NaN
        // value, and k60.a reporting it above 0.
        float minSize = ((k60) or0.Z(this, br0.c)).e;
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        lm1 placeable = measurable.e(j);
        boolean enforce = this.attached && !Float.isNaN(minSize) && k60.a(minSize, 0.0f) > 0;
        int minPx = !Float.isNaN(minSize) ? layoutFactory.toPx(minSize) : 0;
        int width = placeable.e;
        if (enforce) {
            width = Math.max(width, minPx);
        }
        int height = placeable.f;
        if (enforce) {
            height = Math.max(height, minPx);
        }
        if (enforce) {
            // Record the offsets that center the content inside the enlarged bounds
            LinkedHashMap lines = this.alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap(2);
                this.alignmentLines = lines;
            }
            // The offsets center the content: a 30x20 placeable with minPx 48 gives a 48x48 size
            // with offsets 9 and 14, while content larger than the minimum clamps to 0.
            int round = Math.round((minPx - placeable.e) / 2.0f);
            lines.put(br0.b, round < 0 ? 0 : round);
            int round1 = Math.round((minPx - placeable.f) / 2.0f);
            lines.put(br0.a, round1 < 0 ? 0 : round1);
        }
        // Once created, the map is kept, but only a pass that enforces passes its offsets.
        Map lines = enforce ? this.alignmentLines : null;
        return layoutFactory.layout(width, height, lines == null ? MapsKt.emptyMap() : lines, new CenteredPlacement(width, placeable, height));
    }
}
