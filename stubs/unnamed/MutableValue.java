/*
 * Stands in for the Compose runtime's MutableState under the name the list screens use; it is
 * the bottom of the state names, so a SnapshotMutableState is every one of them.
 */
package unnamed;

public interface MutableValue extends MutableValueState, ObservableValue {
}
