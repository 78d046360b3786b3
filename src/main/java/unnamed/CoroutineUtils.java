/*
 * Coroutine helpers: throwOnFailure throws the exception of a raw failed result (see ResultKt);
 * jobOf is the job of a coroutine context (kotlinx.coroutines' Job of the context, which must
 * have one); isActive says whether the context's job, if any, is still active.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
