/*
 * ProxyViewModel is the app's view model ProxyOwner under the name the hand-written coroutine
 * bodies (ProxyTaskCoroutine) use, and MessageKind is ResultKind under theirs. The members those
 * bodies read under other names are ProxyOwner's own: connectionState is stateFlow, errorMessage
 * lastError, testing and testProgress the latency-test flag and progress, subscriptions and
 * selectedSubscriptionId the subscription list and active id, filterEnabled and filterTags the
 * multi-subscription switch and the selected subscription ids, configNodes the groups read from
 * the active config, currentNode the node in use (statusText), showMessage shows a result message
 * and runExternalTest starts the Xray test.
 * The bodies pass their own continuation as the last argument, so each suspending member has a
 * form here that takes it and returns COROUTINE_SUSPENDED or the result: fetchDelays measures the
 * delays (the merged map as a list of entries, null when none could be had), applyDelays merges
 * such a list, testViaSingbox runs the sing-box URL test over the default group,
 * testWithoutService starts the core for a latency test of the given tags and syncSelection
 * reads the groups and their selection back from the core. States that bodies read and write
 * through getValue/setValue get those as functions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias ProxyViewModel = ProxyOwner

typealias MessageKind = ResultKind

fun <T> StateFlow<T>.getValue(): T = value

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.setValue(value: Any?) {
    this.value = value as T
}

val ProxyOwner.connectionState: MutableStateFlow<ServiceState>
    get() = stateFlow

val ProxyOwner.errorMessage: MutableStateFlow<String?>
    get() = lastError

val ProxyOwner.testing: MutableStateFlow<Boolean>
    get() = testingState

val ProxyOwner.testProgress: MutableStateFlow<Pair<Int, Int>?>
    get() = testProgressState

val ProxyOwner.subscriptions
    get() = subscriptionsState

val ProxyOwner.selectedSubscriptionId
    get() = activeId

val ProxyOwner.filterEnabled: MutableStateFlow<Boolean>
    get() = nodeFilterState

val ProxyOwner.filterTags
    get() = ruleSet

val ProxyOwner.configNodes
    get() = configGroupsState

val ProxyOwner.currentNode
    get() = statusText

fun ProxyOwner.showMessage(text: String, kind: MessageKind) = showResult(text, kind)

@Suppress("UNCHECKED_CAST")
fun ProxyOwner.runExternalTest(nodes: List<*>?) = startXrayTest(nodes as List<String>?)

fun ProxyOwner.fetchDelays(url: String?, continuation: Continuation<Any?>): Any? =
    (suspend { refreshDelays()?.entries?.toList() }).startCoroutineUninterceptedOrReturn(continuation)

fun ProxyOwner.applyDelays(delays: List<*>, continuation: Continuation<Any?>): Any? {
    mergeDelays(delays.associate { (it as Map.Entry<*, *>).key as String to it.value as Number })
    return Unit
}

@Suppress("UNCHECKED_CAST")
fun ProxyOwner.testViaSingbox(markTesting: Boolean, url: String?, nodes: List<*>?, continuation: Continuation<Any?>): Any? =
    (suspend { urlTest(markTesting, defaultGroupName(), nodes as List<String>?) }).startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun ProxyOwner.testWithoutService(url: String?, nodes: List<*>?, continuation: Continuation<Any?>): Any? =
    (suspend { runLatencyTest(defaultGroupName(), nodes as List<String>?) }).startCoroutineUninterceptedOrReturn(continuation)

fun ProxyOwner.syncSelection(continuation: Continuation<Any?>): Any? =
    (suspend { pollStatus() }).startCoroutineUninterceptedOrReturn(continuation)
