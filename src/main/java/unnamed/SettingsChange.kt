/*
 * The step the settings pages run after they saved a change (routing mode and options, rules, DNS
 * overrides, per-app apps): the first commit's "settings changed" step, VpnStartTask mode 1, which
 * rebuilds the config while the core is stopped. A running (or starting) core must take the new
 * config and tunnel, so it is stopped first, as CoreSwitchTask stops it, and started again once
 * the config is rebuilt.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SettingsChange {
    @JvmStatic
    fun apply(owner: ProxyOwner) {
        owner.viewModelScope.launch {
            val wasRunning = owner.stateFlow.value == ServiceState.Started ||
                    owner.stateFlow.value == ServiceState.Starting
            if (wasRunning) {
                CoreController.stop()
                var waited = 0
                while (owner.stateFlow.value != ServiceState.Stopped && waited < 10_000) {
                    delay(200); waited += 200
                }
            }
            VpnStartTask(owner, 1)()
            if (wasRunning) CoreController.start()
        }
    }
}
