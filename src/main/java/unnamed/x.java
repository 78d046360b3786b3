/*
 * The minified failure helpers of the Kotlin runtime, called where a check fails: h throws an
 * IllegalArgumentException with the message (a failed require), o an IllegalStateException (a
 * failed check), and m a NoWhenBranchMatchedException (a when over an enum met a value it does not
 * list).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class x {
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void m() {
        throw new NoWhenBranchMatchedException();
    }
}
