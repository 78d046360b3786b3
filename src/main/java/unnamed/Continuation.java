/*
 * Base class of the first commit's hand-written continuations (the resume points of suspend
 * functions): kotlin.coroutines.jvm.internal.ContinuationImpl, which calls invokeSuspend with the
 * result each time the continuation is resumed and passes the final result on to the completion.
 * process(value, argument, completion) is the re-entry OwnerContinuation calls on the
 * SuspendingContinuation it belongs to; the copy keeps no state machine behind it, so it completes
 * with Unit.
 * Kotlin files of this package that mean kotlin.coroutines.Continuation import it by name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation extends ContinuationImpl {
    protected Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public Object process(long value, Object argument, kotlin.coroutines.Continuation completion) {
        return Unit.INSTANCE;
    }
}
