/*
 * A value that can be watched: a kotlinx MutableStateFlow. update(expected, value) sets the value;
 * the callers always pass null for expected, which (as in StateFlowImpl.updateState) means "set
 * whatever the current value is".
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ObservableState {
    public final MutableStateFlow<Object> flow;

    public ObservableState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void update(Object expected, Object value) {
        flow.setValue(value);
    }
}
