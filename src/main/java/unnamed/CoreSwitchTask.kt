/*
 * Switches the active core to the target config: it stops a running or starting service, resets
 * the owner's stored kind, status, detail, timestamps and node list to match the new core, and
 * restarts the service only if it was running before.
 */
package unnamed

import com.ixrerel.proxy.R
import kotlinx.coroutines.delay

private class CoreSwitchTask(
    private val owner: ProxyOwner,
    private val target: CoreType,
) {
    suspend operator fun invoke() {
        val wasRunning = owner.stateFlow.value == ServiceState.Started ||
                owner.stateFlow.value == ServiceState.Starting
        if (wasRunning) {
            CoreController.stop()
            var waited = 0
            // 最多等待 10 秒，直到旧内核停止
            while (owner.stateFlow.value != ServiceState.Stopped && waited < 10_000) {
                // Polls every 200 ms, so there are at most 50 checks, and on timeout the switch
                // goes ahead anyway.
                delay(200); waited += 200
            }
        }
        val target = target
        AppLog.trace("core", "切换内核 → ${target.name}")
        owner.smartSelector.stop()
        AppSettings.properties.setProperty("coreKind", target.kind)
        AppSettings.save()
        owner.coreTypeState.value = target
        owner.traffic.value = TrafficStats(0L, 0L, 0L, 0L)
        owner.groupsState.value = emptyList()
        owner.lastDownloadTotal = -1L; owner.lastUploadTotal = -1L
        val config = SubscriptionRepository.INSTANCE.buildConfig(true)
        // A failed rebuild returns before the restart step, so a previously running service stays
        // stopped and only the error is shown.
        if (config == null) {
            owner.errorMessage.value = SubscriptionRepository.lastError
                ?: owner.getString(R.string.vm_config_update_failed)
            return
        }
        owner.configGroupsState.value = ProxyOwner.parseGroups(config, target)
        if (wasRunning) {
            CoreController.start()
            // 仅在智能模式下重新启动内核
            if (AppSettings.selectedTag() == "smart") owner.smartSelector.refresh()
        }
    }
}
