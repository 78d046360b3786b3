/*
 * Stands in for the Compose runtime's OperationErrorContext as a change operation receives it:
 * where trace frames for an error would come from. The stand-in composer records no source
 * information, so it has no frames to add and nothing is missing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FrameSource {
    public List<TraceFrame> framesFor(Integer sourceIndex) {
        return Collections.emptyList();
    }

    public boolean isComplete() {
        return true;
    }
}
