/*
 * The failure helpers of the Kotlin runtime, called where a check fails; each throws:
 * illegalArgument IllegalArgumentException (a failed require), illegalState IllegalStateException
 * (a failed check or error), noWhenBranchMatched and throwNoWhenBranch NoWhenBranchMatchedException
 * (a when over an enum met a value it does not list), and throwNothingValue KotlinNothingValueException
 * (code after a call that returns Nothing was reached).
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
