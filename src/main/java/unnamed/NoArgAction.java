/*
 * Another name of lg0, the function of no arguments, as the Kotlin screens type their dismiss,
 * click and close actions. It adds nothing: implementers override invoke().
 */
package unnamed;

public interface NoArgAction extends lg0 {
}
