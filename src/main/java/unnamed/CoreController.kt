/*
 * Runs the proxy core for an Android service and tracks its lifecycle in a StateHolder that moves
 * Stopped → Starting → Started → Stopping → Stopped. start registers the stop receiver and, on an
 * IO coroutine, builds the core with startCore and then feeds it the active.json configuration
 * through startService. stop runs the reverse on IO through stopCore, and any start request made
 * while stopping is replayed afterwards. onServiceStopped is the shared failure path. openTun is
 * called with a TunConfig to build the VPN interface, and showNotification posts the core's
 * notifications.
 */
package unnamed

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.IpPrefix
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import android.app.Notification as NotificationCompat
import android.content.Context
import androidx.core.content.ContextCompat
import com.ixrerel.proxy.InterstellarApplication
import com.ixrerel.proxy.R
import com.ixrerel.proxy.bg.ProxyService
import com.ixrerel.proxy.bg.VPNService
import io.nekohasekai.libbox.Notification
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.TunOptions
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Holds the service state and the running core, and drives start / stop of the proxy core. */
class CoreController(val service: Service, val platform: PlatformInterface) {
    /**
     * The single source of lifecycle state: start, stop and the start/stop coroutines read it, and
     * it is written on the main thread, except the synchronous transitions inside start and stop,
     * which run on whatever thread calls them.
     */
    val state = ServiceStateHolder(ServiceState.Stopped)

    /**
     * Lets off-main callers request a start, because start and its state checks are posted to the
     * main dispatcher.
     */
    fun scheduleStart() {
        GlobalScope.launch(Dispatchers.Main) {
            start()
        }
    }

    fun start() {
        when (state.get()) {
            // pendingStop is consumed only in stopCore, which calls start again after the state
            // reaches Stopped.
            ServiceState.Stopping -> {
                // A start request while stopping is replayed once the stop has finished.
                pendingStop = true
                return
            }

            // Duplicate start requests while a start is in flight or done are ignored.
            ServiceState.Starting, ServiceState.Started -> return
            ServiceState.Stopped, null -> {}
        }
        // The state is set before any async work, so a second start call returns early at the
        // Starting check.
        state.set(ServiceState.Starting)

        // The flag keeps registration to one per start/stop cycle; stop unregisters and clears it.
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(service, stopReceiver, IntentFilter().apply {
                addAction("com.ixrerel.proxy.SERVICE_CLOSE")
                addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            }, Context.RECEIVER_NOT_EXPORTED)
            receiverRegistered = true
        }

        // startService must run after startCore, because it uses the core that startCore
        // publishes. A core that fails to prepare ends in onServiceStopped.
        GlobalScope.launch(Dispatchers.IO) {
            val failure = runCatching { startCore() }.exceptionOrNull()
            if (failure != null) {
                onServiceStopped(ErrorType.CreateService, failure.message)
                return@launch
            }
            startService()
        }
    }

    /**
     * Its first state check drops the start if stop ran while startCore was working. Any failure
     * ends in onServiceStopped with an ErrorType, and only an uninterrupted run reaches Started.
     */
    suspend fun startService() {
        try {
            if (state.get() != ServiceState.Starting) return
            withContext(Dispatchers.Main) {
                connectionMonitor.show()
            }
            val activeFile = File(InterstellarApplication.instance.filesDir, "active.json")
            // A file that is missing, unreadable or only whitespace all produce null, so each is
            // reported as EmptyConfiguration.
            val configText = if (activeFile.exists()) runCatching { activeFile.readText() }.getOrNull()
                ?.takeIf { it.isNotBlank() } else null
            if (configText == null) {
                onServiceStopped(ErrorType.EmptyConfiguration)
                return
            }
            // This step suspends on SidecarManager.awaitReady before the core gets its
            // configuration.
            SidecarManager.awaitReady()
            try {
                // If core is null the call is skipped without error and the start continues.
                core?.start(configText, buildOptions())
            } catch (e: Exception) {
                onServiceStopped(ErrorType.CreateService, e.message)
                return
            }
            if (core?.needsLocationPermission() == true) {
                // Below API 29 fine location is enough; from Q on, the background location
                // permission is required instead.
                val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Manifest.permission.ACCESS_FINE_LOCATION
                } else {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                }
                if (ContextCompat.checkSelfPermission(
                        service, permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    onServiceStopped(ErrorType.RequestLocationPermission)
                    return
                }
            }
            // This check repeats the one at the top, because the state may have changed during the
            // awaits above.
            if (state.get() != ServiceState.Starting) return
            Log.d("InterstellarUI", "core STARTED")
            // announceStarted moves Starting to Started and names the node in the notification.
            withContext(Dispatchers.Main) {
                ServiceStartupTask(this@CoreController).announceStarted()
            }
        } catch (e: Exception) {
            onServiceStopped(ErrorType.StartService, e.message)
        }
    }

    /**
     * Does the same config read, core start and location check as startService, but without state
     * checks, the monitor or SidecarManager.awaitReady. It returns quietly when core is null.
     */
    suspend fun loadConfig() {
        val activeFile = File(InterstellarApplication.instance.filesDir, "active.json")
        val configText = if (activeFile.exists()) runCatching { activeFile.readText() }.getOrNull()
            ?.takeIf { it.isNotBlank() } else null
        if (configText == null) {
            onServiceStopped(ErrorType.EmptyConfiguration)
            return
        }
        try {
            val c = core ?: return
            c.start(configText, buildOptions())
        } catch (e: Exception) {
            onServiceStopped(ErrorType.CreateService, e.message)
            return
        }
        if (core?.needsLocationPermission() == true) {
            val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Manifest.permission.ACCESS_FINE_LOCATION
            } else {
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            }
            if (ContextCompat.checkSelfPermission(
                    service, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                onServiceStopped(ErrorType.RequestLocationPermission)
            }
        }
    }

    /**
     * The variant is read from AppSettings each time. prepare runs before the instance is stored
     * in core, so startService only sees a prepared core; one prepared after a stop is shut down.
     */
    suspend fun startCore() {
        AppLog.trace("service", "启动内核 ${AppSettings.coreVariant().displayName}")
        val c: ProxyCore = when (AppSettings.coreVariant()) {
            Variant.GoLibbox -> CoreClient(platform, this)
            Variant.FatCore -> ServiceCoreImpl(InterstellarApplication.instance, this)
            Variant.SlimCore -> ServiceCoreAlt(InterstellarApplication.instance, this)
        }
        c.prepare()
        if (state.get() != ServiceState.Starting) {
            c.shutdown()
            return
        }
        core = c
    }

    /**
     * Set by startCore and cleared to null by stopCore and onServiceStopped after shutdown.
     */
    var core: ProxyCore? = null
    /**
     * Closed and cleared in stopCore and onServiceStopped.
     */
    var tunFd: android.os.ParcelFileDescriptor? = null
    @JvmField
    val stateObserver = StateObserver(state)
    val connectionMonitor = ConnectionMonitor(state, service)
    /**
     * Guards against registering or unregistering stopReceiver twice.
     */
    var receiverRegistered = false
    val stopReceiver = SpeedTestJob(1, this)
    @Volatile
    var pendingStop = false

    /** Sidecar: establishes a system VPN TUN that takes the default route.
     *  Returns the TUN fd, or null when the service is no [VPNService], VPN permission
     *  is missing or the interface could not be established. */
    fun openTun(c: TunConfig): Int? {
        val owner = service
        // Only a VPNService owner can create a VpnService.Builder, so other services get no TUN.
        if (owner !is VPNService) return null
        val excludes = c.packages
        val t0 = SystemClock.elapsedRealtime()
        AppLog.trace("vpn", "建立 sidecar TUN…")
        // A non-null prepare intent means the user has not granted VPN consent.
        if (VpnService.prepare(owner) != null) {
            AppLog.trace("vpn", "VPN 未授权, 以纯代理模式启动")
            return null
        }
        val builder = owner.Builder()
            .setSession(owner.getString(R.string.app_name))
            .setMtu(c.mtu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) builder.setMetered(false)
        if (c.allowBypass) builder.allowBypass()
        builder.addAddress(c.address, c.prefixLength)
        builder.addDnsServer("1.1.1.1")

        val ip = c.excludedRoutes
        // Literal IP entries become host routes directly; other entries are resolved afterwards.
        val exclude = ArrayList<IpPrefix>()
        val unresolved = ArrayList<String>()
        // The input is de-duplicated; an entry becomes a single-host route (/32 for IPv4, /128 for
        // IPv6) unless a literal address names its prefix length after '/'.
        for (raw in ip.distinct()) {
            val d = raw.substringBefore('/').trim()
            if (d.isEmpty()) continue
            val direct = runCatching {
                // A literal address comes back with a hostAddress equal to the input text. A
                // hostname, or a literal not in canonical form, fails this test and goes to
                // unresolved. Wildcard and loopback addresses are never excluded.
                InetAddress.getByName(d).takeIf {
                    it.hostAddress == d && !it.isAnyLocalAddress && !it.isLoopbackAddress
                }
            }.getOrNull()
            if (direct != null) {
                val length = raw.substringAfter('/', "").trim().toIntOrNull()
                exclude.add(IpPrefix(direct, length ?: if (direct.address.size == 4) 32 else 128))
                continue
            }
            unresolved += d
        }
        if (unresolved.isNotEmpty()) {
            // getAllByName does a blocking DNS lookup on the calling thread. Hosts that fail to
            // resolve add nothing.
            val resolved: List<InetAddress>? = runBlocking {
                unresolved.flatMap { host ->
                    runCatching { InetAddress.getAllByName(host).toList() }.getOrDefault(emptyList())
                }
            }
            exclude += (resolved ?: emptyList())
                .filter { !it.isAnyLocalAddress && !it.isLoopbackAddress }
                .map { IpPrefix(it, if (it.address.size == 4) 32 else 128) }
                .distinct()
        }
        AppLog.trace("vpn", "排除路由 ${exclude.size} 条 (解析耗时 ${SystemClock.elapsedRealtime() - t0}ms)")
        // From API 33 only IPv4 routing is configured: the IPv4 default route plus per-prefix
        // excludeRoute. IPv6 prefixes are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.addRoute("0.0.0.0", 0) // IPv4 默认路由
            for (p in exclude) {
                if (p.address.address.size == 4) {
                    runCatching { builder.excludeRoute(p) }
                }
            }
        } else {
            // excludeRoute needs API 33: route the IPv4 space minus the excluded IPv4 prefixes instead.
            var complement: List<LongRange> = listOf(0L..0xFFFFFFFFL)
            for (p in exclude) {
                val addrBytes = p.address.address
                val exRange: LongRange? = if (addrBytes.size != 4) {
                    null
                } else {
                    var base = 0L
                    for (b in addrBytes) base = (base shl 8) or (b.toLong() and 0xFFL)
                    var end = (1L shl (32 - p.prefixLength)) + base
                    // The clamp keeps the end inside the 32-bit space for large prefixes.
                    if (end > 0x100000000L) end = 0x100000000L
                    base until end
                }
                if (exRange != null) {
                    val exStart = exRange.first
                    val exEnd = exRange.last
                    complement = complement.flatMap { r ->
                        if (exEnd >= r.first && exStart <= r.last) {
                            if (exStart <= r.first && exEnd >= r.last) {
                                emptyList()
                            } else {
                                buildList {
                                    if (exStart > r.first) add(r.first until exStart)
                                    if (exEnd < r.last) add(exEnd + 1L..r.last)
                                }
                            }
                        } else {
                            listOf(r)
                        }
                    }
                }
            }
            val routes = ArrayList<IpPrefix>()
            for (r in complement) {
                var s = r.first
                val last = r.last
                val chunk = ArrayList<IpPrefix>()
                // Each range is turned into at most 1024 prefixes. Anything left after that limit
                // gets no route.
                while (s <= last && chunk.size < 1024) {
                    // Largest aligned CIDR block starting at s that stays inside the range.
                    var h = 0
                    while (h < 32) {
                        val size = 1L shl (32 - h)
                        if (s % size == 0L && size + s - 1L <= last) break
                        h++
                    }
                    val size = 1L shl (32 - h)
                    val addr = InetAddress.getByAddress(
                        byteArrayOf(
                            (s ushr 24).toByte(),
                            (s ushr 16).toByte(),
                            (s ushr 8).toByte(),
                            s.toByte()
                        )
                    )
                    chunk.add(IpPrefix(addr, h))
                    s += size
                }
                routes.addAll(chunk)
            }
            for (pref in routes) {
                runCatching { builder.addRoute(pref.address, pref.prefixLength) }
            }
        }

        // addAllowedApplication / addDisallowedApplication throw for unknown packages; such failures are only logged.
        val perApp = runCatching {
            // Include mode routes only the listed packages. Otherwise the listed packages and this
            // app itself bypass the tunnel. Each package is tried on its own, so one that is not
            // installed skips only itself.
            if (c.perAppProxy && c.includeMode) {
                for (pkg in excludes) runCatching { builder.addAllowedApplication(pkg) }
                    .onFailure { Log.e("VPNService", "per-app vpn config failed", it) }
            } else {
                for (pkg in excludes) runCatching { builder.addDisallowedApplication(pkg) }
                    .onFailure { Log.e("VPNService", "per-app vpn config failed", it) }
                builder.addDisallowedApplication(owner.packageName)
            }
        }
        perApp.exceptionOrNull()?.let {
            Log.e("VPNService", "per-app vpn config failed", it)
        }

        // establish returns null when the interface cannot be created, for example after consent
        // is revoked.
        val tun = builder.establish()
        if (tun == null) {
            return null
        }
        // Keeping the descriptor on the owner's controller lets its tunFd handling close it on
        // stop or failure.
        owner.controller.tunFd = tun
        Log.i("VPNService", "sidecar tun established fd=${tun.fd}")
        AppLog.trace("vpn", "sidecar tun fd=${tun.fd}")
        return tun.fd
    }

    /**
     * The core's request for the tunnel of its tun inbound (libbox PlatformInterface.openTun, which
     * both services answer here): the inbound's first IPv4 address, its MTU and its excluded IPv4
     * ranges, with the app's per-app setting, go to openTun. -1 when no tunnel is made, so the core
     * runs as a plain proxy; as with the sidecar, a failure to build it is logged and does not stop
     * the core.
     */
    fun openTun(options: TunOptions): Int {
        val addresses = options.inet4Address
        val address = if (addresses.hasNext()) addresses.next() else null
        val excluded = ArrayList<String>()
        val ranges = options.inet4RouteExcludeAddress
        while (ranges.hasNext()) {
            val range = ranges.next()
            excluded.add("${range.address()}/${range.prefix()}")
        }
        val config = TunConfig.of(excluded, address?.address() ?: "172.19.0.1", address?.prefix() ?: 30, options.mtu)
        return runCatching { openTun(config) }.onFailure { AppLog.trace("vpn", "tun failed: $it") }.getOrNull() ?: -1
    }

    /**
     * The state is set to Stopping right away so that repeat calls return early. The core is torn
     * down asynchronously, and the state reaches Stopped only in stopCore.
     */
    fun stop() {
        val old = state.get()
        if (old == ServiceState.Stopped || old == ServiceState.Stopping) return
        state.set(ServiceState.Stopping)
        // The broadcast goes out before teardown starts, not after the core has shut down.
        broadcastStopped()
        if (receiverRegistered) {
            service.unregisterReceiver(stopReceiver)
            receiverRegistered = false
        }
        connectionMonitor.cancel()
        GlobalScope.launch(Dispatchers.IO) {
            stopCore()
        }
    }

    /**
     * Closes the TUN before shutting down the core, then publishes Stopped on main. Only after
     * that does it replay a start that arrived during Stopping.
     */
    suspend fun stopCore() {
        tunFd?.close()
        tunFd = null
        core?.shutdown()
        core = null
        withContext(Dispatchers.Main) {
            state.set(ServiceState.Stopped)
            if (pendingStop) {
                pendingStop = false
                start()
            } else {
                // With no start waiting, the service itself ends too.
                service.stopSelf()
            }
        }
    }

    /**
     * Tears down the TUN, the sidecar and the core here, then calls stop on main. If the state is
     * already Stopped or Stopping, stop returns at once; otherwise stopCore runs with tunFd and
     * core already null.
     */
    suspend fun onServiceStopped(type: ErrorType, message: String? = null) {
        Log.e("InterstellarUI", "service stopped: $type msg=$message", Throwable("trace"))
        AppLog.trace("service", "已停止: $type${message?.let { " · $it" } ?: ""}")
        tunFd?.close()
        tunFd = null
        CleanupRunner.run(CleanupTask(SidecarManager))
        core?.shutdown()
        core = null
        // stop touches the receiver and the monitor, so it is run on the main dispatcher.
        withContext(Dispatchers.Main) {
            stop()
        }
    }

    fun showNotification(notification: Notification) {
        // Each notification typeID gets its own channel and is also used as the notify id, so a
        // new notification of one type replaces the last one of that type.
        val channel = "notification-${notification.typeID}"
        val builder = NotificationCompat.Builder(service, channel).apply {
            setShowWhen(false)
            setContentTitle(notification.title)
            setContentText(notification.body)
            setOnlyAlertOnce(true)
            setSmallIcon(R.drawable.ic_stat)
            setCategory(NotificationCompat.CATEGORY_EVENT)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
            if (!notification.subtitle.isNullOrBlank()) {
                setSubText(notification.subtitle)
            }

            // Only a non-blank openURL makes the notification tappable; the URL is passed to
            // MainActivity as the intent data.
            if (!notification.openURL.isNullOrBlank()) {
                val intent = Intent().setClassName(service, "com.ixrerel.proxy.MainActivity").apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    data = Uri.parse(notification.openURL)
                }
                setContentIntent(PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            val notificationManager =
                InterstellarApplication.instance.getSystemService(NotificationManager::class.java)!!
            // Notification channels exist only from API 26. Creating one that already exists with
            // the same id does not reset the user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        channel,
                        channel,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
            notificationManager.notify(notification.typeID, builder.build())
        }
    }

    /**
     * The arguments are passed to CoreOptions by position, so their order must match its
     * constructor. A missing autoRedirect property counts as false, and a blank extra option is
     * passed as null.
     */
    fun buildOptions(): CoreOptions {
        val exclude = AppSettings.properties.getProperty("autoRedirect", "false").toBoolean()
        val disableMemoryLimit = AppSettings.disableMemoryLimit()
        // Stats are enabled only when statsLevel is 0.
        val enableStats = AppSettings.statsLevel() == 0
        return CoreOptions(
            exclude,
            disableMemoryLimit,
            enableStats,
            AppSettings.packageFilter(),
            AppSettings.extraOption().ifBlank { null }
        )
    }

    companion object {
        /**
         * Starts the proxy in the foreground: the VPN service once the user has granted VPN
         * consent, else the plain proxy service.
         */
        fun start() {
            val app = InterstellarApplication.instance
            val intent = Intent(app, if (VpnService.prepare(app) == null) VPNService::class.java else ProxyService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.startForegroundService(intent) else app.startService(intent)
        }

        /**
         * Stops the running proxy service: its controller's stop receiver takes this broadcast.
         */
        fun stop() {
            InterstellarApplication.instance
                .sendBroadcast(Intent("com.ixrerel.proxy.SERVICE_CLOSE").setPackage(InterstellarApplication.instance.packageName))
        }

        /**
         * The broadcast is limited to this app's package, so only this app's receivers get it.
         */
        fun broadcastStopped() {
            InterstellarApplication.instance
                .sendBroadcast(
                    Intent("com.ixrerel.proxy.SERVICE_STOPPED")
                        .setPackage(InterstellarApplication.instance.packageName)
                )
        }
    }
}
