/*
 * The core of the GoLibbox variant: it runs the engine of the core type the settings name when it
 * is prepared. A sing-box config runs in this process through libbox, which reaches the app
 * through the platform interface; a mihomo or Xray config runs in that engine, the traffic of the
 * VPN tunnel reaching it through the TUN sidecar (SidecarManager), which prepare starts. Each
 * engine keeps its files in its own directory under the app's files dir (mihomo/, xray/). A
 * sing-box config that matches on the Wi-Fi network's name or BSSID needs a location permission.
 */
package unnamed

import com.ixrerel.proxy.InterstellarApplication
import com.ixrerel.proxy.core.MihomoCore
import com.ixrerel.proxy.core.XrayCore
import io.nekohasekai.libbox.BoxService
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.PlatformInterface
import java.io.File

open class CoreClient(private val platform: PlatformInterface?, private val controller: CoreController) : ProxyCore {
    private var type = CoreType.SINGBOX
    private var box: BoxService? = null
    private var configText = ""

    override suspend fun prepare() {
        type = AppSettings.coreType()
        if (type != CoreType.SINGBOX) {
            SidecarManager.start(controller)
        }
    }

    override fun start(configText: String, options: CoreOptions) {
        this.configText = configText
        when (type) {
            CoreType.SINGBOX -> {
                val service = Libbox.newService(configText, platform)
                service.start()
                box = service
            }
            CoreType.MIHOMO -> {
                MihomoCore.start(engineDir("mihomo"), configText)
                MihomoRunner.instance = MihomoRunner()
            }
            CoreType.XRAY -> {
                XrayCore.start(engineDir("xray"), configText)
                XrayRunner.instance = XrayRunner()
            }
        }
        AppLog.trace("service", "${type.name} started")
    }

    override fun needsLocationPermission(): Boolean =
        type == CoreType.SINGBOX && ("\"wifi_ssid\"" in configText || "\"wifi_bssid\"" in configText)

    override fun shutdown() {
        box?.close()
        box = null
        if (type == CoreType.MIHOMO) {
            MihomoRunner.instance = null
            MihomoCore.stop()
        } else if (type == CoreType.XRAY) {
            XrayRunner.instance = null
            XrayCore.stop()
        }
        SidecarManager.stop()
    }

    private fun engineDir(name: String): File = File(InterstellarApplication.instance.filesDir, name).apply { mkdirs() }
}
