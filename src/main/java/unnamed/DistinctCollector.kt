/*
 * Forwards values downstream in a mode chosen by the constructor: mode 0 skips values equal to the
 * one kept in holder, while mode 1 forwards everything and stores a downstream exception in holder
 * before rethrowing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 包装下游 [FlowCollector]：
 * [keyMode]=0 仅在值与上一次不同时转发并记录该值，=1 始终转发，下游出错时把异常记入 [holder] 后重新抛出。
 */
internal class DistinctCollector private constructor(
    private val downstream: FlowCollector<Any?>,
    private val holder: LastValueHolder,
    private val keyMode: Int,
) : FlowCollector<Any?> {
    constructor(flow: DistinctFlow, holder: LastValueHolder, downstream: FlowCollector<Any?>) : this(downstream, holder, 0)

    constructor(downstream: FlowCollector<Any?>, holder: LastValueHolder) : this(downstream, holder, 1)

    override suspend fun emit(value: Any?) {
        if (keyMode != 0) {
            try {
                downstream.emit(value)
            } catch (error: Throwable) {
                holder.value = error
                throw error
            }
            return
        }
        val previous = holder.value
        // The marker means nothing is recorded yet, so the first value always passes; emitting 5,
        // 5, 6 forwards 5 then 6.
        if (previous !== NoValue.MARKER && previous == value) return
        holder.value = value
        downstream.emit(value)
    }
}
