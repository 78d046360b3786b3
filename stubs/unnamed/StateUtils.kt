/*
 * Stands in for part of the Compose runtime: collectAsState(flow, composer) is
 * StateFlow.collectAsState, a state holding the flow's latest value. The composition remembers
 * one collection per call site: it starts after the pass that first makes it (collecting on the
 * thread that emits, so a new value writes the state and so recomposes), and it is cancelled when
 * its group leaves the composition or the call site is given another flow. A flow that is no
 * StateFlow (Flow.collectAsState(initial)) starts at the given initial value. sp is TextUnits.sp.
 * Written in Kotlin because the collection is a coroutine and the callers are Kotlin.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object StateUtils {
    /** The sp of a font size (see TextUnits). */
    @JvmStatic
    fun sp(value: Int): Long = TextUnits.sp(value)

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: UiComposer): f92 = collectAsState(flow, flow.value, composer)

    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, composer: UiComposer): f92 {
        var remembered = composer.rememberedValue()
        if (remembered !is Collection || remembered.flow !== flow) {
            remembered = Collection(flow, initial)
            composer.updateRememberedValue(remembered)
        }
        return remembered.state
    }

    /** One remembered collection: the state and the job that writes the flow's values into it. */
    private class Collection(val flow: Flow<*>, initial: Any?) : LifecycleHooks {
        val state = SnapshotMutableState(initial)
        private var job: Job? = null

        override fun onCreate() {
        }

        override fun onStart() {
            job = CoroutineScope(Dispatchers.Unconfined).launch {
                flow.collect { state.setValue(it) }
            }
        }

        override fun onDispose() {
            job?.cancel()
            job = null
        }
    }
}
