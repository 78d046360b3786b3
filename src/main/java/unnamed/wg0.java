/*
 * A function of one argument: the minified kotlin.jvm.functions.Function1 with its method renamed
 * to h. It carries the 1-argument family (Callback1, SingleArgAction and ValueTransform extend
 * it). h is the one abstract method, so a first-commit class that implements wg0 overrides h and a
 * Kotlin lambda converts to wg0 through h; the real invoke hands on to h, so every wg0 can also go
 * where Kotlin expects an (Any?) -> Any? and be called through invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface wg0 extends Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
