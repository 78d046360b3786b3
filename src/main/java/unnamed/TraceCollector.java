/*
 * Collects the trace frames of the groups around a slot editor's position (a library internal,
 * MultiTask 10). The stand-in composer records no source information, so there are none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TraceCollector {
    private TraceCollector() {
    }

    public static List<TraceFrame> collectFrames(SlotEditor editor, Object group, int index, Object anchor) {
        return Collections.emptyList();
    }
}
