/*
 * The raw-result steps of kotlin.Result for Kotlin code, which cannot call them by their names
 * (kotlin.ResultKt keeps them for compiled code): throwOnFailure throws the exception of a raw
 * failed result and does nothing for a value; createFailure makes such a raw failure.
 */
package unnamed;

import kotlin.ResultKt;

public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
