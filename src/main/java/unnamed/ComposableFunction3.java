/*
 * Another name of bh0, the function of three arguments, as the layout modifier types its measure
 * block and calls it through d. It adds nothing.
 */
package unnamed;

public interface ComposableFunction3 extends bh0 {
}
