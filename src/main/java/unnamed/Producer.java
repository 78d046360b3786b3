/*
 * Another name of Function0, the function of no arguments, for a callback that produces a value
 * (MultiTask implements it). It adds nothing: implementers override invoke().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {
}
