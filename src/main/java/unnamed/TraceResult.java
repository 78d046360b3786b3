/*
 * A composition trace (a library internal, MultiTask 10): its frames, innermost first, and
 * whether nothing was left out.
 */
package unnamed;

import java.util.List;

public final class TraceResult {
    public final List<TraceFrame> frames;
    public final boolean complete;

    public TraceResult(List<TraceFrame> frames, boolean complete) {
        this.frames = frames;
        this.complete = complete;
    }
}
