/*
 * A function of two arguments: the minified kotlin.jvm.functions.Function2 with its method renamed
 * to e. It carries the 2-argument family (CoroutineFunction2, Callback2 and TwoArgAction extend
 * it). e is the one abstract method, so a first-commit class that implements ah0 overrides e and a
 * Kotlin lambda converts to ah0 through e; the real invoke hands on to e, so every ah0 can also go
 * where Kotlin expects an (Any?, Any?) -> Any? and be called through invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ah0 extends Function2 {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
