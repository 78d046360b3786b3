/*
 * The exception of an outcome kept as a value, or null for a value (see Results).
 */
package unnamed;

public final class ResultErrors {
    public static Throwable exceptionOrNull(Object outcome) {
        return Results.exceptionOrNull(outcome);
    }
}
