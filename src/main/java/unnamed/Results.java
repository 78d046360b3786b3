/*
 * The exception of an outcome kept as a value: the cause of a ResultFailure, or null for a value.
 */
package unnamed;

public final class Results {
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof ResultFailure ? ((ResultFailure) outcome).exception : null;
    }
}
