/*
 * Stands in for Compose foundation's anchored-draggable state under a minified name, over the
 * descriptive StateOwner: d is its anchors, f the current offset and h the target value (the value
 * being settled to, else the current one).
 */
package unnamed;

public final class g4 extends StateOwner {
    public final f92 h = () -> valueState.getValue() != null ? valueState.getValue() : stateRef.getValue();

    public g4(Object initialValue) {
        super(initialValue);
    }

    public AnchorSet d() {
        return anchors();
    }

    public float f() {
        return offsetState.value;
    }
}
