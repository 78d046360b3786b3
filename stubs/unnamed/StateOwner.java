/*
 * Stands in for Compose foundation's anchored-draggable state: anchorState holds the current value
 * and stateRef reads it, valueState holds a value being settled to (null when none) and
 * offsetState the drag offset (NaN until set). valueForOffset picks the value whose anchor is
 * nearest the offset, keeping the current value when there is none.
 */
package unnamed;

public class StateOwner {
    public final ValueState stateRef;
    public final ia1 valueState = new SnapshotMutableState(null);
    public final ia1 anchorState;
    public final Offset offsetState = new Offset();
    private final AnchorSet anchorSet = new AnchorSet();

    public StateOwner(Object initialValue) {
        SnapshotMutableState current = new SnapshotMutableState(initialValue);
        this.stateRef = current::getValue;
        this.anchorState = current;
    }

    public AnchorSet anchors() {
        return anchorSet;
    }

    public Object valueForOffset(float offset, float velocity, Object currentValue) {
        Object nearest = anchorSet.nearest(offset);
        return nearest == null ? currentValue : nearest;
    }

    /** The drag offset. */
    public static final class Offset {
        public float value = Float.NaN;

        public float floatValue() {
            return value;
        }
    }
}
