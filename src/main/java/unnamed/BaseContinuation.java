/*
 * Another name of Continuation, the base class of hand-written continuations (ContinuationImpl).
 */
package unnamed;

public abstract class BaseContinuation extends Continuation {
    protected BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
