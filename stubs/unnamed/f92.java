/*
 * Stands in for the Compose runtime's State: a value read through getValue (Kotlin: .value). It
 * is the root of the state names (ObservableValue, ValueState, FloatStateHolder, ia1,
 * MutableValueState, MutableValue); every state object is a SnapshotMutableState, which
 * implements them all.
 */
package unnamed;

public interface f92 {
    Object getValue();
}
