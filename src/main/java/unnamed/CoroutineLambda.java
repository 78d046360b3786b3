/*
 * Another name of SuspendLambda, the base class of suspend lambdas written in Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineLambda extends SuspendLambda {
    protected CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
