/*
 * Throws the exception of a raw failed result and does nothing for a value (see ResultKt).
 */
package unnamed;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
