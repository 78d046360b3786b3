/*
 * Kotlin's guard after a call that returns Nothing: signal throws KotlinNothingValueException, for
 * the case that such a call returned after all.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class NoReturn {
    private NoReturn() {
    }

    public static void signal() {
        throw new KotlinNothingValueException();
    }
}
