/*
 * Another name of Function0, the function of no arguments, as the Kotlin screens type their dismiss,
 * click and close actions. It adds nothing: implementers override invoke().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgAction extends Function0 {
}
