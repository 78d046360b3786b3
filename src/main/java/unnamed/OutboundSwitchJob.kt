/*
 * Points the target group at the target outbound, then the route group at the target group, using
 * the mechanism picked by AppSettings' current mode; switch failures set errorStatus instead of
 * propagating.
 */
package unnamed

import com.ixrerel.proxy.R
import kotlinx.coroutines.CoroutineScope

import io.nekohasekai.libbox.Libbox

/**
 * 节点/路由出站选择切换；服务未启动时只刷新节点列表和状态文本。
 */
internal class OutboundSwitchJob(
    private val owner: ProxyOwner,
    private val targetGroup: String,
    private val targetOutbound: String,
    private val routeGroup: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.serviceState.value !== ServiceState.Started) {
            val config = SubscriptionRepository.INSTANCE.buildConfig(true)
            // A null config keeps the current node list, but the status text is still refreshed.
            if (config != null) {
                owner.configGroupsState.value = ProxyOwner.parseGroups(config, AppSettings.coreType())
            }
            owner.statusText.value = AppSettings.currentNodeName()
            return
        }
        when (AppSettings.coreType().ordinal) {
            0 -> {
                // Both selections share one runCatching, so if the first throws, the route
                // selection is skipped and a single message with the exception text is shown.
                val switchResult = runCatching {
                    Libbox.newStandaloneCommandClient()
                        .selectOutbound(targetGroup, targetOutbound)
                    Libbox.newStandaloneCommandClient()
                        .selectOutbound(routeGroup, targetGroup)
                }
                val switchError = switchResult.exceptionOrNull()
                if (switchError != null) {
                    owner.lastWarning.value = owner.formatString(R.string.vm_switch_failed, switchError.message.orEmpty())
                }
            }
            1 -> {
                val groupSwitched = runCatching {
                    owner.clashApi.selectProxy(targetGroup, targetOutbound)
                }.getOrDefault(false)
                val routeSwitched = runCatching {
                    owner.clashApi.selectProxy(routeGroup, targetGroup)
                }.getOrDefault(false)
                // A false result or an exception counts as failure; the error appears when either
                // fails, and stop is attempted either way.
                if (!groupSwitched || !routeSwitched) {
                    owner.lastWarning.value = owner.getString(R.string.vm_switch_failed_api)
                }
                // 失败时忽略
                runCatching { owner.smartSelector.stop() }
            }
            // Ordinal 2 leaves selections unchanged.
            2 -> {
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
