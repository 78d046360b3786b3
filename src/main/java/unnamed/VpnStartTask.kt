/*
 * Runs one step of the proxy service's lifecycle on the given view model, chosen by mode. Mode 0
 * starts a check after a delay if the service is still running and idle. Mode 1 rebuilds the
 * config or applies the saved smart tag, then refreshes the status. Mode 2 clears the notice after
 * a short delay. Any other mode performs a full start attempt.
 */
package unnamed

import android.util.Log
import com.ixrerel.proxy.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class VpnStartTask(
    private val viewModel: ProxyOwner,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                delay(6_000L)
                // Both states are read again after the wait, so a service stopped during the
                // delay, or a check already running, skips the check.
                if (viewModel.serviceState.value == ServiceState.Started && viewModel.taskStatus.value == TaskIdle) {
                    viewModel.startTask()
                }
            }
            1 -> {
                if (viewModel.serviceState.value != ServiceState.Started) {
                    SubscriptionRepository.INSTANCE.buildConfig(true)
                } else {
                    val smartTag =
                        AppSettings.properties.getProperty("smartActiveTag", "")
                    // A missing property yields the empty default, which is blank, so no tag is
                    // applied.
                    if (!smartTag.isBlank()) {
                        viewModel.selectNode(smartTag)
                    }
                }
                // The status is refreshed in both branches, whether the service was running or
                // not.
                viewModel.refreshRouteState()
            }
            2 -> {
                delay(2_800L)
                viewModel.lastWarning.value = null
            }
            else -> {
                // The finally block resets isStarting on success, on either early return and after
                // a caught exception; a cancellation is passed on, not shown as a failure.
                viewModel.isStarting.value = true
                try {
                    try {
                        delay(250L)
                        val active =
                            SubscriptionRepository.findSubscription(
                                SubscriptionRepository.getActiveSubscriptionId(),
                            )
                        Log.d("InterstellarUI", "activeSub=${active?.name ?: "null"}")
                        if (SubscriptionRepository.subscriptions.isEmpty()) {
                            viewModel.errorMessage.value = viewModel.getString(R.string.vm_need_subscription)
                            viewModel.markStopped()
                            return
                        }
                        val config = SubscriptionRepository.INSTANCE.buildConfig(true)
                        // A null config means generation failed; the repository's own error is
                        // shown when it has one.
                        if (config == null) {
                            viewModel.errorMessage.value =
                                SubscriptionRepository.lastError
                                    ?: viewModel.getString(R.string.vm_config_gen_failed_no_nodes)
                            viewModel.markStopped()
                            return
                        }
                        Log.d("InterstellarUI", "config ok length=${config.length}")
                        // Preparation runs before startTrigger fires, so the start only proceeds
                        // with a valid config.
                        ProcessTools.prepare()
                        // The user's start takes over from a core a latency test runs (its state is
                        // followed again, and runLatencyTest leaves the service running).
                        viewModel.connecting = false
                        viewModel.startTrigger.fire()
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        viewModel.errorMessage.value =
                            viewModel.formatString(R.string.vm_start_failed, e.message.orEmpty())
                        viewModel.markStopped()
                    }
                } finally {
                    viewModel.isStarting.value = false
                }
            }
        }
    }
}
