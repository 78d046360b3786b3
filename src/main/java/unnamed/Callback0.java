/*
 * Another name of Function0, the function of no arguments, used for the click and dismiss callbacks of
 * the settings and list screens. It adds nothing: implementers override invoke().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0 {
}
