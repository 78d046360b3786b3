/*
 * A flow that takes a buffer into itself (kotlinx.coroutines' FusibleFlow): fuse gives the flow
 * with the context, capacity and overflow policy merged into its own, so buffers do not stack.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface MergeableFlow extends Flow<Object> {
    Flow<Object> fuse(CoroutineContext context, int capacity, BufferOverflow policy);
}
