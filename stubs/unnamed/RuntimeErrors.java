/*
 * Stands in for the Compose runtime's immediate runtime error (composeImmediateRuntimeError):
 * report throws an IllegalStateException naming the unexpected use, so the code after it, which
 * throws too, is never reached.
 */
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException("Compose runtime internal error: " + message);
    }
}
