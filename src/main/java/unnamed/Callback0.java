/*
 * Another name of lg0, the function of no arguments, used for the click and dismiss callbacks of
 * the settings and list screens. It adds nothing: implementers override invoke().
 */
package unnamed;

public interface Callback0 extends lg0 {
}
