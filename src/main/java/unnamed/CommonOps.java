/*
 * Failure helpers of the Kotlin runtime: unreachable throws NoWhenBranchMatchedException (a when
 * over an enum met a value it does not list); throwIllegalArgument and throwBadArgument throw
 * IllegalArgumentException with the message; throwIllegalValueType builds its message from a
 * prefix, the type name, a middle, the key and a closing character (bundleOf's "Illegal value type
 * ... for key \"...\"") and throws IllegalArgumentException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CommonOps {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwBadArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalValueType(String prefix, String typeName, String middle, String key, int closing) {
        throw new IllegalArgumentException(prefix + typeName + middle + key + (char) closing);
    }
}
