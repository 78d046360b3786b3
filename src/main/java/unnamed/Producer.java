/*
 * Another name of lg0, the function of no arguments, for a callback that produces a value
 * (MultiTask implements it). It adds nothing: implementers override invoke().
 */
package unnamed;

public interface Producer extends lg0 {
}
