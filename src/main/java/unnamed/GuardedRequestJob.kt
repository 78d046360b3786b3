/*
 * Applies the stored action to a handle's state and returns its result.
 */
package unnamed

/**
 * 以 [ConnectionHandle] 的当前状态调用 [action] 并返回其结果。
 */
internal class GuardedRequestJob(
    private val action: Function1<ConnectionState, Any?>,
    private val gate: RequestGate,
    private val keepGate: Boolean,
) : suspend (ConnectionHandle) -> Any? {
    override suspend fun invoke(handle: ConnectionHandle): Any? {
        // The cast fails with ClassCastException for handles other than ConnectionHandleImpl.
        return action((handle as ConnectionHandleImpl).state())
    }
}
