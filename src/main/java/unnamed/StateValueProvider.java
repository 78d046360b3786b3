/*
 * Supplies values derived from a StateOwner's anchor and offset state, one computation per caseId:
 * a settled value, a target anchor chosen from the current offset, the anchor set itself, or the
 * anchors paired with the anchor state value. Cases 0 and 1 return a non-null valueState first,
 * and fall back to stateRef when the offset is NaN.
 */
package unnamed;

public final class StateValueProvider implements Callback0 {
    public final int caseId;
    public final StateOwner owner;

    public StateValueProvider(StateOwner stateOwner, int i) {
        this.caseId = i;
        this.owner = stateOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        StateOwner stateOwner = this.owner;
        switch (i) {
            case 0: {
                Object value = stateOwner.valueState.getValue();
                if (value != null) {
                    return value;
                }
                // Without a stored value, valueForOffset gets the offset, 0 and the current value.
                float offset = stateOwner.offsetState.floatValue();
                ValueState current = stateOwner.stateRef;
                return Float.isNaN(offset) ? current.getValue() : stateOwner.valueForOffset(offset, 0.0f, current.getValue());
            }
            case 1: {
                Object stored = stateOwner.valueState.getValue();
                if (stored != null) {
                    return stored;
                }
                float offset = stateOwner.offsetState.floatValue();
                ValueState current = stateOwner.stateRef;
                if (Float.isNaN(offset)) {
                    return current.getValue();
                }
                Object value = current.getValue();
                AnchorSet anchors = stateOwner.anchors();
                // position is where the current value's anchor sits; when it equals the offset or
                // is NaN the current value is kept.
                float position = anchors.positionOf(value);
                if (position == offset || Float.isNaN(position)) {
                    return value;
                }
                // The search direction follows the side of the offset: position 0 with offset 40
                // searches with true, and position 100 with offset 40 searches with false; a null
                // result from either search keeps the current value.
                if (position < offset) {
                    Object closest = anchors.closestAnchor(offset, true);
                    return closest == null ? value : closest;
                }
                Object closestBelow = anchors.closestAnchor(offset, false);
                if (closestBelow != null) {
                    return closestBelow;
                }
                return value;
            }
            case 2:
                return stateOwner.anchors();
            default: {
                AnchorSet anchors = stateOwner.anchors();
                Object value = stateOwner.anchorState.getValue();
                return new Pair2(anchors, value);
            }
        }
    }
}
