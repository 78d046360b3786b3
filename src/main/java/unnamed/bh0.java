/*
 * A function of three arguments: the minified kotlin.jvm.functions.Function3 with its method
 * renamed to d. It carries the 3-argument family (ComposableFunction3 and CoroutineFunction3
 * extend it). d is the one abstract method, so a class that implements bh0 overrides d and a
 * Kotlin lambda converts to bh0 through d; the real invoke hands on to d. Like Function0, wg0 and ah0 it
 * extends the raw function type, so one class (the Compose stand-in's composable lambda, fs) can
 * be a function of two and of three arguments at once. Kotlin callers also call it as a suspend
 * function of two arguments: that is the extension in bh0.kt.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface bh0 extends Function3 {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
