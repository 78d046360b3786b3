/*
 * Holds the screen-facing state of the proxy and drives the running core for it, using only this
 * class and its companion object. Each value is a MutableStateFlow that the UI reads, paired with
 * an alias under a second name. The core is reached through ClashApi, a libbox command client, or
 * TProxyService, chosen by AppSettings.coreType(). markStarted starts a polling loop every 2 s
 * that refreshes delays, groups, connection counts and traffic rates until markStopped clears
 * running. Latency tests spin up the service on demand, probe nodes through a 12-permit semaphore,
 * then stop the core and put the saved config back unless the user's own service took over
 * meanwhile.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Base64
import com.ixrerel.proxy.InterstellarApplication
import com.ixrerel.proxy.R
import com.ixrerel.proxy.bg.ProxyService
import com.ixrerel.proxy.core.TProxyService
import com.ixrerel.proxy.data.Subscription
import com.ixrerel.proxy.data.model.CustomRouteRule
import unnamed.CoreType as RouteMode
import unnamed.RouteMode as ProxyMode
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.Libbox
import java.io.File
import java.net.URI
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ProxyOwner(application: Application) : BaseViewModel(application) {

    var jobA: Job? = null
    var jobB: Job? = null
    var stopReceiver: ServiceStoppedReceiver? = null

    var running = false
    /**
     * While true, pollStatus and pollTunStats return early, so a temporary test core is not
     * mistaken for a user-started one.
     */
    @Volatile var connecting = false
    /**
     * Set by urlTest to the current time in seconds; urlTest keeps waiting while it stays above 0,
     * so only another thread resetting it ends that wait early.
     */
    @Volatile var trafficTime = 0L
    var jobH: Job? = null
    @Volatile var inbound = false
    /**
     * Tags the current urlTest run was limited to, or null for all; cleared when the test command
     * fails.
     */
    @Volatile var selectedKeys: Set<String>? = null
    var jobE: Job? = null
    var resultJob: Job? = null

    val stateFlow = MutableStateFlow(ServiceState.Stopped)
    val statusFlow = stateFlow
    val serviceState = stateFlow

    val uptime = MutableStateFlow(0L)
    val uptimeFlow = uptime

    val traffic = MutableStateFlow(TrafficStats(0L, 0L, 0L, 0L))
    val trafficFlow = traffic

    val trafficHistory = MutableStateFlow<List<Pair<Long, Long>>>(emptyList())
    val trafficHistoryFlow = trafficHistory

    val ruleListState = MutableStateFlow(RuleListState(emptyList(), "rule"))

    val proxyModeState = MutableStateFlow(AppSettings.proxyMode().name.lowercase(Locale.ROOT))
    val proxyModeFlow = proxyModeState

    val groupsState = MutableStateFlow<List<OutboundGroup>>(emptyList())
    val groupsFlow = groupsState

    val configGroupsState = MutableStateFlow<List<OutboundGroup>>(emptyList())
    val configGroupsFlow = configGroupsState

    val coreTypeState = MutableStateFlow(AppSettings.coreType())
    val coreTypeFlow = coreTypeState

    val connections = MutableStateFlow(0)
    val connectionsFlow = connections

    val setupState = MutableStateFlow(SetupInfo(AppSettings.entries().size, AppSettings.launchCount() == 0))

    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState
    val isStarting = loadingState

    val profilesState = MutableStateFlow(ProfileStore.profiles.toList())
    val profilesFlow = profilesState

    val delaysState = MutableStateFlow<Map<String, Int>>(emptyMap())
    val delaysFlow = delaysState

    val testingState = MutableStateFlow(false)
    val testingFlow = testingState

    val testProgressState = MutableStateFlow<Pair<Int, Int>?>(null)
    val testProgressFlow = testProgressState

    val extraState = MutableStateFlow<Any?>(null)

    val mutex = Mutex()
    val urlTestTimeout = 15000L

    val subscriptionsState = MutableStateFlow(SubscriptionRepository.subscriptions.toList())
    val subscriptionsFlow = subscriptionsState

    val activeId = MutableStateFlow(SubscriptionRepository.getActiveSubscriptionId())
    val activeIdFlow = activeId

    val nodeFilterState = MutableStateFlow(AppSettings.isMultiMode())
    val nodeFilterFlow = nodeFilterState

    /**
     * Defaults to false when the property is absent.
     */
    val useRawConfigState = MutableStateFlow(AppSettings.properties.getProperty("useRawConfigEnabled", "false").toBoolean())
    val useRawConfigFlow = useRawConfigState

    val ruleSet = MutableStateFlow(AppSettings.getSelectedIds())
    val ruleSetFlow = ruleSet

    val selectedTagState = MutableStateFlow(AppSettings.selectedTag())
    val selectedTagFlow = selectedTagState

    /** The name of the node in use (the smart choice resolved), refreshed after an outbound switch. */
    val statusText = MutableStateFlow(AppSettings.currentNodeName())

    /**
     * Defaults to true when the property is absent.
     */
    val gridViewState = MutableStateFlow(AppSettings.properties.getProperty("nodesGridView", "true").toBoolean())
    val gridViewFlow = gridViewState

    val menuOpenState = MutableStateFlow(false)
    val menuOpenFlow = menuOpenState

    val editModeState = MutableStateFlow(false)
    val editModeFlow = editModeState

    val lastWarning = MutableStateFlow<String?>(null)
    val lastWarningFlow = lastWarning

    val smartState = MutableStateFlow(SmartStatus())
    val smartFlow = smartState

    /**
     * Lazy, so no SmartSelector is built until selectTag or another caller touches it.
     */
    val smartSelector: SmartSelector by lazy { SmartSelector(this) }

    val importingState = MutableStateFlow(false)
    val importingFlow = importingState

    val lastError = MutableStateFlow<String?>(null)
    val lastErrorFlow = lastError
    val errorMessage = lastError

    val taskStatus = MutableStateFlow<Any>(TaskIdle)
    val taskStatusFlow = taskStatus

    val resultFlow = MutableStateFlow<ResultMessage?>(null)
    val result = resultFlow

    val xrayTestingState = MutableStateFlow(false)
    val xrayTestingFlow = xrayTestingState

    val configMutex = Mutex()

    init {
        MutableStateFlow(CustomRuleStore.rules.toList())
    }

    val providersState = MutableStateFlow(RuleProviderStore.providers.toList())
    val providersFlow = providersState

    val routeState = MutableStateFlow(computeRouteState())
    val routeStateFlow = routeState

    /**
     * Subscribes on viewModelScope to the status, groups, clash mode and outbound commands, with a
     * CommandHandler bound to this instance receiving them.
     */
    val commandSubscriber = CommandSubscriber(
        viewModelScope,
        listOf(CommandType.Status, CommandType.Groups, CommandType.ClashMode, CommandType.Outbounds),
        CommandHandler(this)
    )

    val clashApi: ClashApi by lazy { ClashApi() }

    /**
     * The URL test of ProxyTaskCoroutine: whether one runs, its progress and when it started (0
     * when none runs); refreshing and refreshPending while one subscription is fetched; testUrl is
     * the address the cores probe.
     */
    val urlTesting = MutableState(false)
    val urlTestProgress = MutableState<Pair<Int, Int>?>(null)
    var urlTestStartedAt = 0L
    val refreshing = MutableState(false)
    val refreshPending = MutableState(false)

    fun testUrl(): String = ClashApi.TEST_URL

    fun onSubscriptionsChanged() = reloadSubscriptions()

    /**
     * -1 marks that no earlier sample exists, so the first poll only records totals and reports no
     * rate.
     */
    var lastDownloadTotal = -1L
    var lastUploadTotal = -1L

    init {
        // Creates the API secret once: 16 random bytes become a 24-character URL-safe Base64
        // string (22 characters plus two padding signs, no line breaks) that is saved at once so
        // later launches reuse it.
        if (AppSettings.apiSecret().isBlank()) {
            val bytes = ByteArray(16)
            SecureRandom().nextBytes(bytes)
            AppSettings.properties.setProperty("apiSecret", Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP))
            AppSettings.save()
        }
        // Runs after the secret is set, filling configGroupsState from the saved config file in
        // the background.
        loadConfigGroups()
        viewModelScope.launch { ServiceStateHolder.changes.collect { followService(it) } }
    }

    /** Fired by VpnStartTask once the config is built; the screen starts the service (MainActivity.startProxy). */
    val startTrigger = StartTrigger()

    /**
     * Probes every tag with at most 12 requests in flight; coroutineScope returns only after all
     * launched probes finish. Progress counts each tag even when its delay is null, so with 30
     * tags it reaches (30, 30) although failed probes leave no entry in delaysState.
     */
    suspend fun testNodesLatency(tags: List<String>) {
        val total = tags.size
        val counter = AtomicInteger()
        val semaphore = Semaphore(12)
        coroutineScope {
            for (tag in tags) {
                launch {
                    semaphore.withPermit {
                        clashApi.proxyDelay(tag)?.let { mergeDelays(mapOf(tag to it)) }
                        testProgressState.value = counter.incrementAndGet() to total
                    }
                }
            }
        }
    }

    /**
     * Xray cores are routed to startXrayTest instead. For other cores, a temporary service is
     * started, up to 150 checks 200 ms apart (30 s) wait for the API, and members of the group are
     * tested one by one or, when none are known, through one group delay call. Any error is held
     * until cleanup has run and is rethrown afterwards.
     */
    suspend fun runLatencyTest(group: String, tags: List<String>?) {
        if (AppSettings.coreType() == RouteMode.XRAY) {
            startXrayTest(tags)
            return
        }
        connecting = true
        // Keep the current active config so it can be put back after the test run
        val activeFile = File(InterstellarApplication.instance.filesDir, "active.json")
        val backup = if (!activeFile.exists()) {
            null
        } else {
            // A blank or unreadable file counts as no backup, which makes restoreActiveConfig
            // rebuild the config instead of writing empty text.
            runCatching { activeFile.readText() }.getOrNull()?.takeUnless { it.isBlank() }
        }
        var serviceBusy = false
        val failure: Throwable? = try {
            // Builds the config the temporary core will run; a null result stops the test with the
            // build error or a generic message.
            if (SubscriptionRepository.INSTANCE.buildConfig(false) == null) {
                throw IllegalStateException(SubscriptionRepository.lastError ?: getString(R.string.vm_no_test_config))
            }
            val context: Context = InterstellarApplication.instance
            val intent = Intent(InterstellarApplication.instance, ProxyService::class.java)
            // API level 26 and later require startForegroundService for a service started from the
            // background.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            // Wait for the core's API, or stop waiting when the regular service takes over
            var ready = false
            var attempt = 0
            while (attempt < 150) {
                delay(200)
                // If the service reports Starting or Started, the user's own start has taken over;
                // the test is abandoned without an error and the core is left running.
                if (stateFlow.value == ServiceState.Starting || stateFlow.value == ServiceState.Started) {
                    serviceBusy = true
                    break
                }
                if (clashApi.version() != null) {
                    ready = true
                    break
                }
                attempt++
            }
            if (!serviceBusy) {
                if (!ready) {
                    throw IllegalStateException(getString(R.string.vm_test_service_timeout))
                }
                // Testing leaf members one by one feeds progress updates; the group delay call is
                // the fallback when no member list can be found.
                val members = groupMemberTags(group)
                if (members != null && members.isNotEmpty()) {
                    testNodesLatency(members)
                } else {
                    val delays = clashApi.groupDelay(group)
                        ?: throw IllegalStateException(getString(R.string.vm_test_cmd_failed))
                    mergeDelays(delays)
                }
            }
            null
        } catch (e: Throwable) {
            e
        }
        // When the user's service is up, the core must not be stopped or the config replaced, so
        // only the connecting flag is cleared.
        if (stateFlow.value == ServiceState.Starting || stateFlow.value == ServiceState.Started) {
            connecting = false
            if (failure != null) throw failure
            return
        }
        // Stops the temporary core and pauses 250 ms before the saved config is written back.
        CoreController.stop()
        delay(250)
        restoreActiveConfig(backup)
        connecting = false
        if (failure != null) throw failure
    }

    /**
     * Writes the saved config text back, or, when none was kept, rebuilds the active config with
     * the flag set to true.
     */
    private fun restoreActiveConfig(backup: String?) {
        if (backup != null) {
            File(InterstellarApplication.instance.filesDir, "active.json").parentFile?.mkdirs()
            File(InterstellarApplication.instance.filesDir, "active.json").writeText(backup)
        } else {
            SubscriptionRepository.INSTANCE.buildConfig(true)
        }
    }

    /**
     * The mutex makes concurrent calls wait in turn. Progress total is the tag count, or
     * countNodes(null) when tags is null or empty. The wait lasts at most urlTestTimeout plus 10
     * s, i.e. 25 s; true means the command was sent, not that every node answered.
     */
    suspend fun urlTest(markTesting: Boolean, group: String, tags: List<String>?): Boolean = mutex.withLock {
        inbound = markTesting
        selectedKeys = tags?.toSet()
        trafficTime = System.currentTimeMillis() / 1000L
        if (markTesting) {
            testingState.value = true
            testProgressState.value = 0 to (tags?.takeIf { it.isNotEmpty() }?.size ?: countNodes(null))
        }
        val result = runCatching {
            val client: CommandClient = Libbox.newStandaloneCommandClient()
            client.urlTest(group)
        }
        if (result.isFailure) {
            trafficTime = 0L
            selectedKeys = null
            // A failed command returns at once with trafficTime and selectedKeys cleared, so
            // nothing waits for results that will not come.
            return@withLock false
        }
        val deadline = System.currentTimeMillis() + urlTestTimeout + 10000L
        while (trafficTime > 0L && System.currentTimeMillis() < deadline) {
            delay(500)
        }
        trafficTime = 0L
        true
    }

    /**
     * Saves the tag, updates the route state, stops the smart selector for any tag other than
     * "smart", and applies the choice to the core on the IO dispatcher.
     */
    fun selectTag(group: String?, tag: String) {
        AppSettings.setSelectedTag(tag)
        selectedTagState.value = tag
        refreshRouteState()
        if (tag != "smart") {
            smartSelector.stop()
        }
        viewModelScope.launch(Dispatchers.IO) { selectNode(tag) }
    }

    /**
     * Does nothing when smart mode is already selected; otherwise it saves it and refreshes delays
     * in the background.
     */
    fun enableSmart() {
        if (AppSettings.selectedTag() == "smart") return
        AppSettings.setSelectedTag("smart")
        selectedTagState.value = "smart"
        refreshRouteState()
        viewModelScope.launch(Dispatchers.IO) { refreshDelays() }
    }

    /**
     * Cancelling the previous timer gives each new message its full 3 s before it is cleared;
     * otherwise an older timer could clear a newer message early.
     */
    fun showResult(message: String, kind: ResultKind) {
        resultFlow.value = ResultMessage(message, kind)
        resultJob?.cancel()
        resultJob = viewModelScope.launch {
            delay(3000)
            resultFlow.value = null
        }
    }

    fun getString(id: Int): String = LocalizedStrings.INSTANCE.getLocalizedString(app, id)

    fun formatString(id: Int, vararg args: Any?): String = LocalizedStrings.INSTANCE.getLocalizedString(app, id, *args)

    /**
     * The state flag keeps a second Xray test from starting while one runs, and finally resets it
     * even when the test throws. The nodes (those of the tags, all when null) are measured by the
     * TCP test of ProxyTaskCoroutine kind 4, as Xray serves no API to test through.
     */
    fun startXrayTest(tags: List<String>?) {
        if (xrayTestingState.value) return
        xrayTestingState.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { ProxyTaskCoroutine(this@ProxyOwner, tags, null, 4).invoke(this, it) }
            } finally {
                xrayTestingState.value = false
            }
        }
    }

    /**
     * Targets are the given tags when non-empty, else the member names of the named group from
     * live groups, then from config groups; null means the whole default group. A run already in
     * progress makes this a no-op.
     */
    fun startLatencyTest(group: String?, tags: List<String>?) {
        if (testingState.value) return
        testingState.value = true
        val targets: List<String>? = tags?.takeIf { it.isNotEmpty() } ?: if (group != null) {
            val found = groupsState.value.firstOrNull { it.name == group }
                ?: configGroupsState.value.firstOrNull { it.name == group }
            found?.members?.map { it.name }?.takeIf { it.isNotEmpty() }
        } else {
            null
        }
        testProgressState.value = 0 to countNodes(targets)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Errors from the test appear as lastWarning; progress and the testing flag are
                // always cleared afterwards.
                runLatencyTest(group ?: defaultGroupName(), targets)
            } catch (e: Exception) {
                lastWarning.value = e.message
            } finally {
                testingState.value = false
                testProgressState.value = null
            }
        }
    }

    /**
     * Picks the first usable count: non-empty tags, then members of the live group named "proxy",
     * then the number of known delays, then the visible nodes of the active subscription. For
     * example, tags null, no "proxy" group and 8 stored delays gives 8.
     */
    fun countNodes(tags: List<String>?): Int {
        tags?.takeIf { it.isNotEmpty() }?.let { return it.size }
        val proxyGroup = groupsState.value.firstOrNull { it.name == "proxy" }
        if (proxyGroup != null && proxyGroup.members.isNotEmpty()) {
            return proxyGroup.members.size
        }
        if (delaysState.value.isNotEmpty()) {
            return delaysState.value.size
        }
        return SubscriptionRepository.collectNodes(
            subscriptionsState.value,
            activeId.value,
            nodeFilterState.value,
            ruleSet.value
        ).size
    }

    /**
     * Order of preference: "auto" in live groups, "auto" in config groups, the group with the
     * escaped name in config then live groups, the first selector in config then live groups, and
     * finally "auto" even if no such group exists.
     */
    fun defaultGroupName(): String {
        val groups = groupsState.value
        val configGroups = configGroupsState.value
        if (groups.any { it.name == "auto" }) return "auto"
        if (configGroups.any { it.name == "auto" }) return "auto"
        configGroups.firstOrNull { it.name == "\u624b\u52a8\u9009\u62e9" }?.let { return it.name }
        groups.firstOrNull { it.name == "\u624b\u52a8\u9009\u62e9" }?.let { return it.name }
        configGroups.firstOrNull { it.type.equals("selector", ignoreCase = true) }?.name?.let { return it }
        return groups.firstOrNull { it.type.equals("selector", ignoreCase = true) }?.name ?: "auto"
    }

    /**
     * Overwrites only the given tags and keeps the rest: {a=100, b=200} merged with {b=150, c=90}
     * becomes {a=100, b=150, c=90}. Numbers are truncated with toInt.
     */
    fun mergeDelays(delays: Map<String, Number>) {
        // Probes merge from several threads at once; update retries a merge that another one beat.
        delaysState.update { current ->
            val merged = current.toMutableMap()
            for ((tag, delay) in delays) {
                merged[tag] = delay.toInt()
            }
            merged
        }
    }

    /**
     * Sing-box switches the selector with the escaped name through a command client; Xray stores
     * the tag, rebuilds the config and restarts the runtime; other cores use the Clash API.
     * smartActiveTag is saved only on success, except that the Xray branch stores it before the
     * restart.
     */
    suspend fun selectNode(tag: String): Boolean {
        val failed = when (AppSettings.coreType()) {
            RouteMode.SINGBOX -> runCatching {
                val client: CommandClient = Libbox.newStandaloneCommandClient()
                client.selectOutbound("\u624b\u52a8\u9009\u62e9", tag)
            }.isFailure
            RouteMode.XRAY -> {
                AppSettings.properties.setProperty("smartActiveTag", tag)
                AppSettings.save()
                SubscriptionRepository.INSTANCE.buildConfig(true)
                runCatching { XrayRunner.instance?.restart() }.isFailure
            }
            else -> runCatching { clashApi.selectProxy("\u624b\u52a8\u9009\u62e9", tag) }.isFailure
        }
        val ok = !failed
        if (ok) {
            AppSettings.properties.setProperty("smartActiveTag", tag)
            AppSettings.save()
        }
        return ok
    }

    /**
     * Follows the proxy service (ServiceStateHolder.changes): Starting and Stopping show as they
     * come and Stopped ends the session (markStopped). Started goes through onStateChanged on
     * sing-box, which marks the session started 400 ms later; mihomo and Xray stay Starting until
     * the status monitor finds their core answering. A temporary test core (connecting) is not
     * followed.
     */
    fun followService(state: ServiceState) {
        if (connecting) return
        if (state == ServiceState.Stopped) {
            markStopped()
            return
        }
        if (state != ServiceState.Started || AppSettings.coreType() == RouteMode.SINGBOX) {
            stateFlow.value = state
        }
        onStateChanged()
    }

    fun onStateChanged() {
        if (AppSettings.coreType() == RouteMode.SINGBOX) {
            // Applies only to sing-box. Ordinal 2 schedules markStarted after 400 ms, replacing
            // any pending schedule in jobB; ordinal 3 calls markStopped at once.
            when (stateFlow.value.ordinal) {
                2 -> {
                    jobB?.cancel()
                    jobB = viewModelScope.launch {
                        delay(400L)
                        markStarted()
                    }
                }
                3 -> markStopped()
            }
        }
    }

    /**
     * The raw content is stored under a fresh UUID before parsing. Parsed nodes become a
     * subscription carrying the user info fields, with 0 for each missing one; unparsed content
     * with a stored file becomes a node-less raw-config subscription; otherwise the file is
     * deleted and a warning is shown.
     */
    fun importSubscription(name: String, url: String, content: String, info: SubscriptionUserInfo?) {
        val id = UUID.randomUUID().toString()
        val rawPath = SubscriptionRepository.storeRawSubscription(id, content)
        when (val parsed = SubscriptionParser.parse(content, id)) {
            is ParsedNodes -> {
                val nodes = parsed.nodes
                SubscriptionRepository.INSTANCE.saveSubscription(
                    Subscription(
                        id, name, url, nodes,
                        info?.upload ?: 0L,
                        info?.download ?: 0L,
                        info?.total ?: 0L,
                        info?.expire ?: 0L,
                        System.currentTimeMillis(),
                        rawPath
                    )
                )
                // Selects "auto" only when no tag was chosen before, so an import never replaces
                // the user's choice.
                if (AppSettings.selectedTag().isBlank()) AppSettings.setSelectedTag("auto")
                lastError.value = formatString(R.string.vm_imported_nodes, nodes.size)
            }
            NotParsed -> {
                if (rawPath != null) {
                    SubscriptionRepository.INSTANCE.saveSubscription(
                        Subscription(id, name, url, emptyList<Any>(), 0L, 0L, 0L, 0L, System.currentTimeMillis(), rawPath)
                    )
                    lastError.value = formatString(R.string.vm_imported_raw, name, rawPath)
                } else {
                    SubscriptionRepository.rawSubscriptionFile(id).delete()
                    lastError.value = getString(R.string.vm_unrecognized_content)
                    lastWarning.value = getString(R.string.vm_unrecognized_content)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Reloads the lists from the repository so the UI sees whichever branch ran above.
        subscriptionsState.value = SubscriptionRepository.subscriptions.toList()
        activeId.value = SubscriptionRepository.getActiveSubscriptionId()
        ruleSet.value = AppSettings.getSelectedIds()
    }

    /**
     * Cancels any delayed start from onStateChanged. The running flag makes sure only one polling
     * loop and one rule provider refresh are started, even when this is called again from the
     * polling loop.
     */
    fun markStarted() {
        jobB?.cancel()
        jobB = null
        // A session not yet marked (uptime 0) is started too when the state already reads Started,
        // as onStateChanged sees it.
        if (stateFlow.value != ServiceState.Started || uptime.value == 0L) {
            stateFlow.value = ServiceState.Started
            uptime.value = System.currentTimeMillis()
            taskStatus.value = TaskIdle
            AppSettings.setTileActive(true)
            if (!running) {
                running = true
                viewModelScope.launch(Dispatchers.IO) { RuleProviderStore.refresh() }
                viewModelScope.launch {
                    // The loop re-checks running every 2 s, so markStopped ends it within one
                    // interval; pollStatus or pollTunStats is chosen anew each pass.
                    while (running) {
                        if (AppSettings.coreType() == RouteMode.XRAY) pollTunStats() else pollStatus()
                        delay(2000)
                    }
                }
            }
        }
    }

    /**
     * Clearing running lets the polling loop end on its next check; uptime 0 marks no active
     * session.
     */
    fun markStopped() {
        jobB?.cancel()
        jobB = null
        running = false
        if (stateFlow.value != ServiceState.Stopped) {
            stateFlow.value = ServiceState.Stopped
        }
        uptime.value = 0L
        AppSettings.setTileActive(false)
    }

    /**
     * With no API answer, live groups are cleared and nothing else runs. A Starting state that
     * answers is promoted to Started here.
     */
    suspend fun pollStatus() {
        if (clashApi.version() == null) {
            if (groupsState.value.isNotEmpty()) {
                groupsState.value = emptyList()
            }
            return
        }
        if (connecting) return
        if (stateFlow.value == ServiceState.Starting) {
            markStarted()
        }
        val proxies = clashApi.proxies()
        if (proxies != null) {
            // Takes the last entry of each proxy's history as its delay; proxies with no history
            // or a non-numeric delay are left out, so the map replaces delaysState entirely.
            val delays = LinkedHashMap<String, Int>()
            for ((key, value) in proxies.entries) {
                val history = value.jsonObject["history"]
                val latest = (history as? JsonArray)?.lastOrNull()?.jsonObject
                val delay = latest?.get("delay")?.jsonPrimitive?.content?.toIntOrNull()
                if (delay != null) {
                    delays[key] = delay
                }
            }
            delaysState.value = delays
            val groups = ArrayList<OutboundGroup>()
            for (element in proxies.values) {
                val obj = element.jsonObject
                val name = obj["name"]?.jsonPrimitive?.content
                // Built-in entries with these names are skipped, and so is anything without an
                // "all" list, so only groups remain; the type defaults to "Selector".
                if (name == null || setOf("GLOBAL", "DIRECT", "REJECT", "COMPATIBLE", "PASS").contains(name)) continue
                val all = obj["all"] as? JsonArray
                if (all == null || all.isEmpty()) continue
                val type = obj["type"]?.jsonPrimitive?.content ?: "Selector"
                val now = obj["now"]?.jsonPrimitive?.content
                val members = all.map { member ->
                    val tag = member.jsonPrimitive.content
                    // Member types are looked up in the same proxies map, and a member without a
                    // measured delay gets 0.
                    val memberType = proxies[tag]?.jsonObject?.get("type")?.jsonPrimitive?.content ?: ""
                    OutboundNode(tag, memberType, delays[tag] ?: 0, 0L)
                }
                groups.add(OutboundGroup(name, type, now, members))
            }
            groupsState.value = groups
            refreshRouteState()
        }
        val stats = clashApi.connections()
        if (stats != null) {
            (stats["connections"] as? JsonArray)?.let { connections.value = it.size }
            val down = stats["downloadTotal"]?.jsonPrimitive?.content?.toLongOrNull()
            val up = stats["uploadTotal"]?.jsonPrimitive?.content?.toLongOrNull()
            // Dividing by 2 turns growth over the 2 s poll interval into a per-second rate:
            // download 1000 then 5000 gives 2000 per second. A total that goes down skips the rate
            // but still becomes the new baseline.
            if (down != null && up != null) {
                val lastDown = lastDownloadTotal
                if (lastDown >= 0L && down >= lastDown) {
                    val lastUp = lastUploadTotal
                    if (up >= lastUp) {
                        traffic.value = TrafficStats((up - lastUp) / 2L, (down - lastDown) / 2L, up, down)
                        // History pairs are (download, upload) rates, the reverse of TrafficStats'
                        // order; takeLast(60) keeps two minutes at one sample per 2 s.
                        trafficHistory.value = (trafficHistory.value +
                            ((down - lastDownloadTotal) / 2L to (up - lastUploadTotal) / 2L)).takeLast(60)
                    }
                }
                lastDownloadTotal = down
                lastUploadTotal = up
            }
        }
    }

    /**
     * Reads index 1 as upload and index 3 as download, with 0 for indexes the array does not have,
     * and applies the same per-second and baseline rules as pollStatus.
     */
    fun pollTunStats() {
        if (connecting) return
        if (stateFlow.value == ServiceState.Starting) {
            markStarted()
        }
        if (!TProxyService.isRunning()) return
        val stats = TProxyService.stats() ?: return
        val up = if (1 < stats.size) stats[1] else 0L
        val down = if (3 < stats.size) stats[3] else 0L
        val lastDown = lastDownloadTotal
        if (lastDown >= 0L && down >= lastDown) {
            val lastUp = lastUploadTotal
            if (up >= lastUp) {
                traffic.value = TrafficStats((up - lastUp) / 2L, (down - lastDown) / 2L, up, down)
                trafficHistory.value = (trafficHistory.value +
                    ((down - lastDownloadTotal) / 2L to (up - lastUploadTotal) / 2L)).takeLast(60)
            }
        }
        lastDownloadTotal = down
        lastUploadTotal = up
    }

    /**
     * The TaskRunning check keeps a second refresh from starting, and finally returns the status
     * to TaskIdle even on error.
     */
    fun startTask() {
        if (taskStatus.value == TaskRunning) return
        taskStatus.value = TaskRunning
        viewModelScope.launch(Dispatchers.IO) {
            try {
                refreshDelays()
            } finally {
                taskStatus.value = TaskIdle
            }
        }
    }

    /**
     * Reloads subscriptions and the active id from the repository off the main thread, then
     * recomputes the route state.
     */
    fun reloadSubscriptions() {
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionsState.value = SubscriptionRepository.subscriptions.toList()
            activeId.value = SubscriptionRepository.getActiveSubscriptionId()
            refreshRouteState()
        }
    }

    /**
     * Rebuilds active.json off the main thread for the current subscriptions, selection and
     * rules, then reads its groups back; called after the active subscription, the mixed
     * selection or the route rules changed.
     */
    fun reloadServers() {
        viewModelScope.launch(Dispatchers.IO) {
            SubscriptionRepository.INSTANCE.buildConfig(true)
            loadConfigGroups()
        }
    }

    /**
     * Another subscription became active: the delays measured for the old one's nodes are
     * dropped.
     */
    fun onActiveChanged() {
        delaysState.value = emptyMap()
    }

    fun refreshRouteState() {
        routeState.value = computeRouteState()
    }

    /**
     * A missing or unreadable config file leaves configGroupsState unchanged instead of clearing
     * it.
     */
    fun loadConfigGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(InterstellarApplication.instance.filesDir, "active.json")
            val text = runCatching { file.readText() }.getOrNull() ?: return@launch
            configGroupsState.value = parseGroups(text, AppSettings.coreType())
        }
    }

    /**
     * Returns the merged delay map, or null when no measurement is possible. Sing-box tries a
     * group delay on "auto" and falls back to a full urlTest without progress marking; Xray always
     * yields null; other cores try only the group delay.
     */
    suspend fun refreshDelays(): Map<String, Int>? {
        when (AppSettings.coreType()) {
            RouteMode.SINGBOX -> {
                val delays = clashApi.groupDelay("auto")
                if (delays != null) {
                    mergeDelays(delays)
                    return delaysState.value
                }
                return if (urlTest(false, "auto", null)) delaysState.value else null
            }
            RouteMode.XRAY -> return null
            else -> {
                val delays = clashApi.groupDelay("auto") ?: return null
                mergeDelays(delays)
                return delaysState.value
            }
        }
    }

    /**
     * Returns null when the API does not answer or the group is unknown. Members whose type is a
     * group type are dropped: members [HK, JP, auto] with auto of type urltest give [HK, JP].
     */
    suspend fun groupMemberTags(group: String): ArrayList<String>? {
        if (clashApi.version() == null) return null
        val found = groupsState.value.firstOrNull { it.name == group }
            ?: configGroupsState.value.firstOrNull { it.name == group }
            ?: return null
        // Only leaf nodes are tested, nested groups are skipped
        val groupTypes = setOf("selector", "urltest", "fallback", "loadbalance", "relay")
        val typed = found.members.map { it.name to it.type.lowercase(Locale.ROOT) }
        val leaves = typed.filter { !groupTypes.contains(it.second) }
        return leaves.mapTo(ArrayList()) { it.first }
    }

    companion object {
        fun nodesFromConfig(config: String, mode: RouteMode) = parseGroups(config, mode)


        /**
         * Falls back to the whole input when it cannot be parsed as a URI or has no host.
         */
        fun hostOf(url: String): String {
            return runCatching { URI(url).host ?: url }.getOrDefault(url)
        }

        /**
         * Routing is active only when at least one custom rule is enabled, split rules are on
         * (default true) and the proxy mode is RULE.
         */
        fun computeRouteState(): RouteState {
            val hasEnabledRules = CustomRuleStore.rules.any { rule: CustomRouteRule -> rule.enabled }
            val splitRules = AppSettings.properties.getProperty("splitRulesEnabled", "true").toBoolean()
            val ruleMode = AppSettings.proxyMode() == ProxyMode.RULE
            return RouteState(hasEnabledRules, splitRules, hasEnabledRules && splitRules && ruleMode)
        }

        /**
         * Case-insensitive; any value other than rule, global or direct gives null.
         */
        fun normalizeMode(mode: String): String? {
            val lower = mode.lowercase(Locale.ROOT)
            return if (lower == "rule" || lower == "global" || lower == "direct") lower else null
        }

        /**
         * Two passes over proxy-groups: the first maps each group name to its normalized type so
         * members that are groups get that type, and all other members get an empty type. The
         * active member is left null because the YAML does not hold one.
         */
        fun parseClashGroups(yaml: String): List<OutboundGroup> {
            val root = YamlConverter.toJson(yaml) ?: return emptyList()
            val items = JsonFields.array("proxy-groups", root) ?: return emptyList()
            val typeByName = items.mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                val name = JsonFields.string("name", obj) ?: return@mapNotNull null
                name to normalizeGroupType(JsonFields.string("type", obj) ?: "select")
            }.toMap()
            return items.mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                val name = JsonFields.string("name", obj) ?: return@mapNotNull null
                val type = normalizeGroupType(JsonFields.string("type", obj) ?: "select")
                val proxies = JsonFields.stringList(obj, "proxies") ?: emptyList()
                OutboundGroup(name, type, null, proxies.map { OutboundNode(it, typeByName[it] ?: "") })
            }
        }

        /**
         * Maps Clash type spellings to sing-box ones, e.g. "URL-Test" becomes "urltest"; unknown
         * types are only lowercased.
         */
        fun normalizeGroupType(type: String) = when (type.lowercase(Locale.ROOT)) {
            "url-test" -> "urltest"
            "select" -> "selector"
            "load-balance" -> "loadbalance"
            else -> type.lowercase(Locale.ROOT)
        }

        /**
         * Only selector and urltest outbounds become groups. The default member is kept only when
         * it is in the member list, and each member's type comes from the outbound with the same
         * tag, or empty when none matches.
         */
        fun parseSingBoxGroups(json: String): List<OutboundGroup> {
            val root = Json.parseToJsonElement(json) as? JsonObject ?: return emptyList()
            val outbounds = root["outbounds"] as? JsonArray ?: return emptyList()
            val objects = outbounds.filterIsInstance<JsonObject>()
            val byTag = objects.associateBy { JsonFields.string("tag", it) }
            return objects.mapNotNull { obj ->
                val type = JsonFields.string("type", obj)?.lowercase(Locale.ROOT) ?: return@mapNotNull null
                if (type != "selector" && type != "urltest") return@mapNotNull null
                val tag = JsonFields.string("tag", obj) ?: return@mapNotNull null
                val members = (obj["outbounds"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }
                    ?: emptyList()
                val defaultTag = JsonFields.string("default", obj)?.takeIf { members.contains(it) }
                OutboundGroup(tag, type, defaultTag, members.map { member ->
                    OutboundNode(member, byTag[member]?.let { JsonFields.string("type", it) } ?: "")
                })
            }
        }

        /**
         * Any parsing exception gives an empty list, so a malformed config shows no groups instead
         * of failing; Xray configs always yield none.
         */
        fun parseGroups(text: String, mode: RouteMode): List<OutboundGroup> {
            return runCatching {
                when (mode) {
                    RouteMode.SINGBOX -> parseSingBoxGroups(text)
                    RouteMode.XRAY -> emptyList()
                    else -> parseClashGroups(text)
                }
            }.getOrDefault(emptyList())
        }
    }
}
