/*
 * Helpers of kotlin.Result under the short name ResultKt. A resumed coroutine
 * body receives its result raw: the value itself, or a failure that throwOnFailure throws.
 * createFailure makes such a raw failure (SuspendLambdaBase passes it to invokeSuspend).
 */
package unnamed;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
