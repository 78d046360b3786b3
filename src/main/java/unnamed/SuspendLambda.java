/*
 * Base class of the first commit's suspend lambdas written in Java, so that they run as real
 * coroutines under the real dispatchers: the runtime's ContinuationImpl, the continuation base that
 * the runtime's own SuspendLambda extends (not that class itself: it implements Function<Object>,
 * which the subclasses, implementing the raw Function2, may not inherit a second time). The first
 * commit's subclasses override create(completion, value), the reverse of the runtime's
 * create(value, completion), with which launch starts a lambda; the runtime's one hands on to it. A
 * subclass's invoke builds a fresh instance through create and runs invokeSuspend, as compiled
 * lambdas do; the arity is the subclass's own (it implements Function2).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    protected SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
