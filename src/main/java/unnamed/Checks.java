/*
 * Kotlin's failed checks: error and illegalState throw
 * IllegalStateException with the message.
 */
package unnamed;

public final class Checks {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
