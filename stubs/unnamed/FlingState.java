/*
 * Stands in for (part of) Compose scrolling: a scrollable state built on a delta transform, with
 * two states that tell whether the last delta moved forward or backward (see FloatCallback).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class FlingState {
    public final Function1<Object, Object> transform;
    public final ia1 forward = new SnapshotMutableState(false);
    public final ia1 backward = new SnapshotMutableState(false);

    public FlingState(Function1<Object, Object> transform) {
        this.transform = transform;
    }
}
