/*
 * Stands in for Compose animation's Transition of an enter/exit: the state it is in and the state
 * it heads for. The stand-in keeps the current segment in the transition itself, so getTransition
 * gives this object, and isBetween tells whether it goes from the first state to the second.
 */
package unnamed;

public final class TransitionState {
    public Object current;
    public final MutableValueState targetState;

    public TransitionState(Object initialState) {
        this.current = initialState;
        this.targetState = new SnapshotMutableState(initialState);
    }

    public Object currentState() {
        return current;
    }

    public TransitionState getTransition() {
        return this;
    }

    public boolean isBetween(Object initialState, Object target) {
        return current == initialState && targetState.getValue() == target;
    }
}
