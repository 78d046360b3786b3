/*
 * A function of no arguments, the minified name of kotlin.jvm.functions.Function0 that carries the
 * 0-argument family (Callback0, Producer and NoArgAction extend it). The method keeps its real name
 * invoke, so a first-commit class that implements lg0 overrides invoke(), a Kotlin lambda converts
 * to lg0 as to any one-method Java interface, and every lg0 can go where Kotlin expects a () -> Any?.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface lg0 extends Function0 {
    @Override
    Object invoke();
}
