/*
 * A continuation that may be resumed once, from any thread, before or after the coroutine body
 * asks for the result (kotlin.coroutines.SafeContinuation): getOrThrow returns the value (or throws
 * the failure) when the resume came first, else COROUTINE_SUSPENDED, and a later resume hands the
 * result on to the wrapped continuation. initial is CoroutineSignal.UNDECIDED for a fresh one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class SafeResumer implements Continuation {
    private final SafeContinuation safe;

    public SafeResumer(Continuation delegate, Object initial) {
        this.safe = new SafeContinuation(delegate, initial);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    public Object getOrThrow() {
        return safe.getOrThrow();
    }
}
