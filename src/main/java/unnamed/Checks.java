/*
 * Kotlin's null-safe equality (==) and its failed checks: error and illegalState throw
 * IllegalStateException with the message.
 */
package unnamed;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return ObjectChecks.areEqual(first, second);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
