/*
 * Another name of the function of one argument, as the Kotlin screens type their query, click and
 * list-content callbacks. Like Callback1, its implementers override invoke.
 */
package unnamed;

public interface SingleArgAction extends Callback1 {
}
