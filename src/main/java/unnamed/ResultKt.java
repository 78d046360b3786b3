/*
 * Helpers of kotlin.Result and kotlin.ranges under the short name ResultKt. A resumed coroutine
 * body receives its result raw: the value itself, or a failure that throwOnFailure throws.
 * createFailure makes such a raw failure (SuspendLambdaBase passes it to invokeSuspend); coerceIn
 * clamps a value into [minimum, maximum].
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
