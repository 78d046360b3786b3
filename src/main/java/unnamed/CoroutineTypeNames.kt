/*
 * Steps of kotlinx.coroutines flows for the hand-written coroutine bodies of this package, which
 * call suspending members with their continuation as the last argument: Flow.collect(collector,
 * continuation) starts the real collect with that continuation and returns COROUTINE_SUSPENDED or
 * its result. updateState(expected, value), on any MutableStateFlow, sets the value when expected
 * is null and otherwise only if the current value is expected.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value as T
        return true
    }
    return compareAndSet(expected as T, value as T)
}
