/*
 * Smart mode: while the selected tag is "smart", the app picks the node itself. refresh() (re)starts
 * the check loop (BackgroundTasks.runRetry) on the view model's scope: the first check 8 s later,
 * then one every 30 s while smart mode stays selected (isRunning). A check measures the delays
 * through the owner, takes the fastest node that answered among the leaf members of the default
 * group and switches the core to it (ProxyOwner.selectNode stores it as smartActiveTag); a failed
 * check is shown in smartState and the loop goes on. stop() ends the loop, as choosing any other
 * tag does.
 */
package unnamed

import com.ixrerel.proxy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SmartSelector(private val owner: ProxyOwner) {

    private var job: Job? = null

    fun refresh() {
        job?.cancel()
        job = owner.viewModelScope.launch(Dispatchers.IO) {
            BackgroundTasks().runRetry(this@SmartSelector)
        }
    }

    val isRunning: Boolean
        get() = AppSettings.selectedTag() == "smart"

    val state: SmartStatus
        get() = owner.smartState.value

    fun updateState(status: SmartStatus) {
        owner.smartState.value = status
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * With no measurement (no core answering, or Xray) nothing changes. A node already in use is
     * not selected again.
     */
    suspend fun runCheck() {
        val delays = owner.refreshDelays() ?: return
        val candidates = owner.groupMemberTags(owner.defaultGroupName())
        val best = delays.filter { (tag, delay) -> delay > 0 && (candidates == null || tag in candidates) }
            .minByOrNull { it.value }?.key
            ?: throw IllegalStateException(owner.getString(R.string.vm_no_nodes_to_test))
        if (best != AppSettings.properties.getProperty("smartActiveTag", "") && !owner.selectNode(best)) {
            throw IllegalStateException(owner.getString(R.string.vm_switch_failed_api))
        }
        owner.smartState.value = SmartStatus(best, null)
    }
}
