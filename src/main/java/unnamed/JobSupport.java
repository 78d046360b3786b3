/*
 * A job with a result, the one runBlocking waits for (kotlinx.coroutines' JobSupport under its own
 * small shape). Its state is an Incomplete that holds the waiting continuations until complete
 * gives it its result (a raw failure, ResultKt.createFailure, when the work failed); join suspends
 * until then and getCompletedResult returns the result or throws the failure. initParentJob ties
 * it to a parent: a parent that fails or is cancelled fails this job with the same cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

public class JobSupport {
    private Object state = new Waiting();

    public final void initParentJob(Job parent) {
        if (parent != null) {
            parent.invokeOnCompletion(cause -> {
                if (cause != null) {
                    complete(ResultKt.createFailure(cause));
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final synchronized Object getState() {
        return state;
    }

    /** Sets the result once; a later call is ignored. Every waiting join resumes. */
    public final void complete(Object result) {
        List<Continuation> waiters;
        synchronized (this) {
            if (!(state instanceof Waiting)) {
                return;
            }
            waiters = ((Waiting) state).waiters;
            state = result;
        }
        for (Continuation waiter : waiters) {
            waiter.resumeWith(Unit.INSTANCE);
        }
    }

    /** Returns Unit when the job has completed, else COROUTINE_SUSPENDED and resumes later. */
    public final Object join(Continuation continuation) {
        synchronized (this) {
            if (state instanceof Waiting) {
                ((Waiting) state).waiters.add(IntrinsicsKt.intercepted(continuation));
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }

    public final Object getCompletedResult() {
        Object result = getState();
        ResultKt.throwOnFailure(result);
        return result;
    }

    private static final class Waiting implements Incomplete {
        final List<Continuation> waiters = new ArrayList<>();
    }
}
