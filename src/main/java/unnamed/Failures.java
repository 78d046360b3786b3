/*
 * A failure of the Kotlin runtime for Kotlin code, which cannot name its exception:
 * throwNothingValue throws KotlinNothingValueException (code after a call that returns Nothing
 * was reached).
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Failures {
    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
