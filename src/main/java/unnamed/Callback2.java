/*
 * Another name of the function of two arguments, for the two-argument callbacks of the settings
 * screens. Like CoroutineFunction2, its implementers override invoke.
 */
package unnamed;

public interface Callback2 extends CoroutineFunction2 {
}
