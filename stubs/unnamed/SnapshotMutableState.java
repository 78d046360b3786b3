/*
 * Part of the Compose stand-in: the one state class (mutableStateOf). It holds a value; setValue
 * with a value not equal to the current one stores it and asks the Recomposer to recompose every
 * composition that is shown. There are no snapshots: a write is seen at once by every reader.
 */
package unnamed;

import java.util.Objects;

public final class SnapshotMutableState implements MutableValue {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Recomposer.invalidate();
        }
    }

    /** Stores value without asking for a recomposition (a value given by the running pass). */
    void setQuietly(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
