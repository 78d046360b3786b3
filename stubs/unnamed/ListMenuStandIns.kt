/*
 * Stands in for the Compose list, menu and event pieces the suspend bodies of BackgroundTasks
 * (BackgroundTaskCoroutine.kt) use. The UI stand-in lays out nothing, so there is nothing to
 * prefetch, remeasure or show on screen:
 * - ListScrollState: a lazy list's scroll state: position (first visible index and its offset,
 *   the key of that item when known), prefetcher (the pending prefetch, none in the stand-in)
 *   and remeasurement (null while no layout is attached). GridScrollState: a lazy grid's, which
 *   snaps to an item.
 * - ContextMenuController: a context menu's state: the anchor (target and packed offset, null
 *   when the menu is closed) and the presenter that shows it; MenuTarget, PackedOffset and
 *   MenuPresenterImpl are those parts (show changes nothing in the stand-in).
 * - EventDispatcher: a source of events through a channel; DispatcherLambdas is the scoped body
 *   runDispatcher runs over that channel (kind 24), which takes nothing from it in the stand-in.
 * - ResultProvider: something whose result can be awaited.
 * - PointerInputNode.invoke: runs a pointer input node's handler; the stand-in delivers no pointer
 *   events, so the handler has nothing to wait for and the call returns at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ListScrollState {
    val position = Position()
    val prefetcher = Prefetcher()
    var remeasurement: Remeasurement? = null

    class IntCell(var value: Int) {
        fun current() = value
    }

    class Position {
        val indexState = IntCell(0)
        val offsetState = IntCell(0)
        var lastKnownKey: Any? = null

        fun update(index: Int, offset: Int) {
            indexState.value = index
            offsetState.value = offset
        }
    }

    class Prefetcher {
        var currentHandle: Any? = null
        var currentIndex = -1

        fun cancelAll() {
        }
    }

    fun interface Remeasurement {
        fun forceRemeasure()
    }
}

fun interface GridScrollState {
    suspend fun snapToIndex(index: Int)
}

open class MenuTarget

class PackedOffset(val packedValue: Long)

class MenuPresenterImpl {
    fun show(target: MenuTarget, offset: Long) {
    }
}

class ContextMenuController {
    var anchor: Pair<Any, Any>? = null
    var presenter: Any? = null

    fun currentAnchor(): Pair<Any, Any>? = anchor
}

class EventDispatcher(val channel: Channel<Any?>)

class DispatcherLambdas(
    private val channel: Channel<Any?>,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

fun interface ResultProvider {
    suspend fun awaitResult(): Any?
}

suspend fun PointerInputNode.invoke() {
}
