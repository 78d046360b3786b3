/*
 * Stands in for the Compose runtime's MutableState under the name most files use; it is also a
 * ValueState and a FloatStateHolder, as the code reads it under those names.
 */
package unnamed;

public interface MutableValueState extends ia1, ValueState, FloatStateHolder {
}
