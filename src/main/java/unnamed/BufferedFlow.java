/*
 * A flow with a buffer between its source and its collector (the flow buffer operator): it
 * collects the source through kotlinx.coroutines' buffer with the given capacity and overflow
 * policy. The context is kept as given (the empty context from AppUtils.bufferedChannel).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BufferedFlow implements Flow<Object> {
    public final Flow<Object> source;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow policy;

    public BufferedFlow(Flow<Object> source, CoroutineContext context, int capacity, BufferOverflow policy) {
        this.source = source;
        this.context = context;
        this.capacity = capacity;
        this.policy = policy;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.buffer(source, capacity, policy).collect(collector, continuation);
    }
}
