/*
 * The TUN sidecar for the engines that cannot open a VPN interface themselves (mihomo, Xray): start
 * asks the controller for the tunnel (CoreController.openTun, with the per-app settings) on the IO
 * dispatcher and hands its descriptor to the native tunnel (TProxyService), which forwards the
 * tunnel's traffic to the engine's local SOCKS port read from the active config. Without VPN
 * consent, or when the config names no such port, the engine runs as a plain proxy. awaitReady
 * suspends until that set-up has ended; a failure in it is logged and does not stop the core.
 * stop ends the tunnel forwarding; the controller closes the descriptor itself.
 */
package unnamed

import com.ixrerel.proxy.InterstellarApplication
import com.ixrerel.proxy.core.TProxyService
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject

object SidecarManager {
    @Volatile
    private var ready: Deferred<Unit>? = null

    fun start(controller: CoreController) {
        ready = GlobalScope.async(Dispatchers.IO) {
            runCatching { startTunnel(controller) }.onFailure {
                AppLog.trace("vpn", "sidecar failed: ${it.message}")
            }
            Unit
        }
    }

    suspend fun awaitReady() {
        ready?.await()
    }

    fun stop() {
        ready?.cancel()
        ready = null
        if (TProxyService.isRunning()) {
            TProxyService.stop()
        }
    }

    private fun startTunnel(controller: CoreController) {
        val filesDir = InterstellarApplication.instance.filesDir
        val port = socksPort(File(filesDir, "active.json"))
        if (port == null) {
            AppLog.trace("vpn", "no local SOCKS port in the config, running as a plain proxy")
            return
        }
        val tun = TunConfig.of(emptyList(), "172.19.0.1", 30, 9000)
        val fd = controller.openTun(tun) ?: return
        val config = File(filesDir, "tproxy.yaml")
        config.writeText(
            "tunnel:\n  mtu: 9000\nsocks5:\n  port: $port\n  address: 127.0.0.1\n  udp: 'udp'\n"
        )
        TProxyService.start(config.path, fd)
    }

    /** mihomo's mixed-port or socks-port, or the port of Xray's first socks inbound. */
    private fun socksPort(activeFile: File): Int? {
        val text = runCatching { activeFile.readText() }.getOrNull() ?: return null
        if (AppSettings.coreType() == CoreType.MIHOMO) {
            return Regex("(?m)^(?:mixed-port|socks-port):\\s*(\\d+)").find(text)?.groupValues?.get(1)?.toIntOrNull()
        }
        val inbounds = runCatching { JSONObject(text).optJSONArray("inbounds") }.getOrNull() ?: return null
        for (i in 0 until inbounds.length()) {
            val inbound = inbounds.optJSONObject(i) ?: continue
            if (inbound.optString("protocol") == "socks") {
                return inbound.optInt("port").takeIf { it > 0 }
            }
        }
        return null
    }
}
