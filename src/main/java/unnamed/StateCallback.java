/*
 * A one-argument callback that keeps what it is given in a state (kind is the merged lambda's
 * case; the home screen's box uses kind 3 for its layout callback, so the state holds the box's
 * latest layout and whatever reads it recomposes when it changes).
 */
package unnamed;

import kotlin.Unit;

public final class StateCallback implements Callback1 {
    public final MutableValue state;
    public final int kind;

    public StateCallback(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
