/*
 * A single class, picked by an integer mode, serves several unrelated roles. It resolves string
 * resources in a user-chosen language, computes an activity's window bounds, supplies fixed layout
 * values, forwards DNS exchange and lookup calls to a default network, and builds workers by
 * reflection. The language and its Resources are read once from a properties file, cached in
 * companion-level fields and reused by every instance. exchange and lookup depend on
 * defaultNetwork, which refreshDefaultNetwork sets; until it is set they report a failure and
 * schedule nothing. One window-bounds mode falls back to the shared mode-5 instance when hidden
 * framework members can't be read.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.DisplayCutout
import androidx.work.WorkerParameters
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.InterfaceUpdateListener
import io.nekohasekai.libbox.LocalDNSTransport
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.net.NetworkInterface
import java.util.Properties

/**
 * The mode given at construction selects the getWindowBounds branch. The companion holds one
 * shared instance per mode, so callers choose behaviour by choosing an instance.
 */
class LocaleCache(val mode: Int) : WindowBounds, DisplayMetricsSource, WindowBoundsFallback, LayoutDirectionSource, ApiLevelSource, LocalDNSTransport {

    /**
     * The Resources are built once under a lock and stored in the shared localizedResources field.
     * Later calls skip the language lookup entirely, so a changed setting is not seen while that
     * field is set.
     */
    fun getLocalizedString(context: Context, resId: Int, vararg args: Any?): String {
        val resources = synchronized(this) {
            localizedResources ?: run {
                val language = loadLanguage(context)
                // Any value other than the literal "system" is parsed as a language tag list, for
                // example "de" or "en-US,fr".
                val res = if (language != "system") {
                    // A copy is changed, so the context's own configuration stays as it was.
                    val config = Configuration(context.resources.configuration)
                    config.setLocales(LocaleList.forLanguageTags(language))
                    context.createConfigurationContext(config).resources
                        ?: context.resources
                } else {
                    context.resources
                }
                localizedResources = res
                res
            }
        }
        // Format arguments are spread into getString, so placeholders such as %1$s are filled in
        // order.
        return resources.getString(resId, *args)
    }

    override fun getWindowBounds(activity: Activity): Rect {
        val bounds: Rect
        // Modes 4 and 5 build the bounds here. Every other mode reads the hidden window
        // configuration directly and returns early.
        when (mode) {
            4 -> {
                bounds = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                // getRectSize gives the app area, which leaves out system decorations such as the
                // navigation bar.
                defaultDisplay.getRectSize(bounds)
                // In multi-window mode the reported size is already the window's own, so no
                // navigation bar adjustment is made.
                if (!activity.isInMultiWindowMode) {
                    val realSize = Point()
                    defaultDisplay.getRealSize(realSize)
                    val res = activity.resources
                    var navBarHeight = 0
                    // The framework dimension is looked up by name. An id of 0 means it was not
                    // found, and the bar height stays 0.
                    val navBarHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (navBarHeightId > 0) {
                        navBarHeight = res.getDimensionPixelSize(navBarHeightId)
                    }
                    // If adding the bar height to an edge reaches the full display size, the bar
                    // sits on that edge, and the bounds are extended over it. Example: bottom
                    // 2280, bar 120 and real height 2400 give bottom 2400. The bottom is checked
                    // first, so when both edges match only the bottom grows.
                    if (bounds.bottom + navBarHeight == realSize.y) {
                        bounds.bottom += navBarHeight
                    } else if (bounds.right + navBarHeight == realSize.x) {
                        bounds.right += navBarHeight
                    }
                }
            }
            5 -> {
                bounds = Rect()
                val currentConfig = activity.resources.configuration
                // Reads the bounds from the hidden WindowConfiguration
                try {
                    // Configuration.windowConfiguration is not public API, so it is reached by
                    // reflection. Any of the listed reflection errors falls back to the display's
                    // rect size.
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.isAccessible = true
                    val windowConfig = windowConfigField.get(currentConfig)
                    // Multi-window reads the whole window bounds. Full screen reads the app
                    // bounds, which leave out insets that the steps below add back.
                    if (activity.isInMultiWindowMode) {
                        val getBoundsMethod = windowConfig.javaClass.getDeclaredMethod("getBounds")
                        bounds.set(getBoundsMethod.invoke(windowConfig) as Rect)
                    } else {
                        val getAppBoundsMethod = windowConfig.javaClass.getDeclaredMethod("getAppBounds")
                        bounds.set(getAppBoundsMethod.invoke(windowConfig) as Rect)
                    }
                } catch (ex: Exception) {
                    // Only reflection failures are caught; any other exception reaches the caller.
                    when (ex) {
                        is NoSuchFieldException,
                        is NoSuchMethodException,
                        is IllegalAccessException,
                        is java.lang.reflect.InvocationTargetException -> {
                            Log.w(WindowBounds.TAG, ex)
                            activity.windowManager.defaultDisplay.getRectSize(bounds)
                        }
                        else -> throw ex
                    }
                }

                val defaultDisplay = activity.windowManager.defaultDisplay
                val realSize = Point()
                defaultDisplay.getRealSize(realSize)
                if (!activity.isInMultiWindowMode) {
                    val res = activity.resources
                    var navBarHeight = 0
                    val navBarHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (navBarHeightId > 0) {
                        navBarHeight = res.getDimensionPixelSize(navBarHeightId)
                    }
                    if (bounds.bottom + navBarHeight == realSize.y) {
                        bounds.bottom += navBarHeight
                    } else if (bounds.right + navBarHeight == realSize.x) {
                        bounds.right += navBarHeight
                    } else if (bounds.left == navBarHeight) {
                        // Reached when the left edge equals the bar height, meaning the bar sits
                        // on the left side, so the bounds restart at x = 0.
                        bounds.left = 0
                    }
                }
                // A cutout is considered only while the bounds are still smaller than the physical
                // display in some direction.
                if (bounds.width() < realSize.x || bounds.height() < realSize.y) {
                    if (!activity.isInMultiWindowMode) {
                        var displayCutout: DisplayCutout? = null
                        // Reads the display cutout through the hidden DisplayInfo
                        try {
                            // DisplayInfo and Display.getDisplayInfo are hidden. An empty
                            // DisplayInfo is created and the display fills it in.
                            val displayInfoClass = Class.forName("android.view.DisplayInfo")
                            val constructor = displayInfoClass.getConstructor()
                            constructor.isAccessible = true
                            val displayInfo = constructor.newInstance()
                            val getDisplayInfoMethod = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                            getDisplayInfoMethod.isAccessible = true
                            getDisplayInfoMethod.invoke(defaultDisplay, displayInfo)
                            val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                            displayCutoutField.isAccessible = true
                            val cutoutObj = displayCutoutField.get(displayInfo)
                            // The safe cast leaves the cutout null if the field holds anything
                            // else, and the edge adjustment below is then skipped.
                            displayCutout = cutoutObj as? DisplayCutout
                        } catch (ex: Exception) {
                            // Reflection failures are logged and the bounds stay as computed;
                            // other exceptions reach the caller.
                            when (ex) {
                                is ClassNotFoundException,
                                is NoSuchMethodException,
                                is NoSuchFieldException,
                                is IllegalAccessException,
                                is java.lang.reflect.InvocationTargetException,
                                is InstantiationException -> {
                                    Log.w(WindowBounds.TAG, ex)
                                }
                                else -> throw ex
                            }
                        }
                        if (displayCutout != null) {
                            // An edge is expanded only when its gap to the display edge exactly
                            // equals the cutout's safe inset on that side. Example: real width
                            // 1080, right 1000 and safeInsetRight 80 move right to 1080.
                            if (bounds.left == displayCutout.safeInsetLeft) {
                                bounds.left = 0
                            }
                            if (realSize.x - bounds.right == displayCutout.safeInsetRight) {
                                bounds.right += displayCutout.safeInsetRight
                            }
                            if (bounds.top == displayCutout.safeInsetTop) {
                                bounds.top = 0
                            }
                            if (realSize.y - bounds.bottom == displayCutout.safeInsetBottom) {
                                bounds.bottom += displayCutout.safeInsetBottom
                            }
                        }
                    }
                }
            }
            else -> {
                // These modes return a copy of the window bounds, so a caller can change the Rect
                // without touching the framework's object. On a reflection failure the shared
                // mode-5 instance computes the bounds instead.
                val currentConfig = activity.resources.configuration
                try {
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.isAccessible = true
                    val windowConfig = windowConfigField.get(currentConfig)
                    val getBoundsMethod = windowConfig.javaClass.getDeclaredMethod("getBounds")
                    return Rect(getBoundsMethod.invoke(windowConfig) as Rect)
                } catch (ex: Exception) {
                    when (ex) {
                        is NoSuchFieldException,
                        is NoSuchMethodException,
                        is IllegalAccessException,
                        is java.lang.reflect.InvocationTargetException -> {
                            Log.w(WindowBounds.TAG, ex)
                            return Mode5.getWindowBounds(activity)
                        }
                        else -> throw ex
                    }
                }
            }
        }
        return bounds
    }

    override fun getScale(): Density {
        return UnitScale
    }

    override fun getDensity(context: Context): Float {
        // Unlike getScale, this reads the device's real display density, for example 2.75 on a 440
        // dpi screen.
        return context.resources.displayMetrics.density
    }

    // Both packed halves are Float.NaN
    override fun getUnspecifiedSize(): Long {
        return 9205357640488583168L
    }

    override fun getLayoutDirection(): LayoutDirection {
        return LtrDirection
    }

    override fun raw(): Boolean {
        // Depends only on the running API level, not on the mode: true from API 29 onward.
        return Build.VERSION.SDK_INT >= 29
    }

    /**
     * The message is handed to a scheduled task bound to the shared default network rather than
     * sent here. The let block returns after scheduling, so the failure call runs only when
     * defaultNetwork is null.
     */
    override fun exchange(context: ExchangeContext, message: ByteArray) {
        defaultNetwork?.let {
            ExchangeScheduler.runTask(ExchangeTask(context, it, message, null, 22))
            return
        }
        throw IllegalStateException("missing default interface")
    }

    /**
     * Follows the same pattern as exchange: the domain and network type go to a task bound to the
     * current default network, and a null network throws IllegalStateException.
     */
    override fun lookup(context: ExchangeContext, networkType: String, domain: String) {
        defaultNetwork?.let {
            ExchangeScheduler.runTask(ProxyTaskCoroutine(it, domain, context, networkType, null, 12))
            return
        }
        throw IllegalStateException("missing default interface")
    }

    /**
     * Suspends until the monitor's await returns for a callback flow tied to this instance, then
     * stores the chosen non-VPN network for exchange and lookup.
     */
    suspend fun refreshDefaultNetwork() {
        NetworkCoroutines.monitor.await(NetworkCallbackFlow(this, MiscCallbacks(21)))
        defaultNetwork = findUnderlyingNetwork()
    }

    /**
     * Holds alignment constants on a -1 to 1 scale per axis, one shared instance per mode, and the
     * mutable network and language state that the instance methods read.
     */
    companion object {
        @JvmField
        val TopStart = Alignment(-1.0f, -1.0f)

        @JvmField
        val TopCenter = Alignment(0.0f, -1.0f)

        @JvmField
        val TopEnd = Alignment(1.0f, -1.0f)

        @JvmField
        val CenterStart = Alignment(-1.0f, 0.0f)

        @JvmField
        val CenterCenter = Alignment(0.0f, 0.0f)

        @JvmField
        val CenterEnd = Alignment(1.0f, 0.0f)

        @JvmField
        val BottomStart = Alignment(-1.0f, 1.0f)

        @JvmField
        val BottomCenter = Alignment(0.0f, 1.0f)

        @JvmField
        val BottomEnd = Alignment(1.0f, 1.0f)

        @JvmField
        val HorizontalStart = HorizontalBias(-1.0f)

        @JvmField
        val HorizontalCenter = HorizontalBias(0.0f)

        @JvmField
        val HorizontalEnd = HorizontalBias(1.0f)

        @JvmField
        val VerticalStart = VerticalBias(-1.0f)

        @JvmField
        val VerticalCenter = VerticalBias(0.0f)

        @JvmField
        val VerticalEnd = VerticalBias(1.0f)

        @JvmField
        val Mode2 = LocaleCache(2)

        @JvmField
        val Mode3 = LocaleCache(3)

        @JvmField
        val Mode4 = LocaleCache(4)

        @JvmField
        val Mode5 = LocaleCache(5)

        @JvmField
        val Mode6 = LocaleCache(6)

        @JvmField
        val diagnostics = Diagnostics(8)

        @JvmField
        val Flag1 = FlagHolder(1)

        @JvmField
        val Flag2 = FlagHolder(2)

        @JvmField
        val Mode9 = LocaleCache(9)

        @JvmField
        val Mode10 = LocaleCache(10)

        @JvmField
        val Mode11 = LocaleCache(11)

        @JvmField
        val Mode12 = LocaleCache(12)

        @JvmField
        val Mode13 = LocaleCache(13)

        @JvmField
        val Mode14 = LocaleCache(14)

        @JvmField
        val Mode15 = LocaleCache(15)

        @JvmField
        val Mode16 = LocaleCache(16)

        @JvmField
        val LtrDirection = LayoutDirection.Ltr

        @JvmField
        val UnitScale = Scale(1.0f, 1.0f)

        @JvmField
        val Mode17 = LocaleCache(17)

        @JvmField
        val Mode18 = LocaleCache(18)

        @JvmField
        val Mode19 = LocaleCache(19)

        /**
         * All four edges are NaN, so every ordered comparison against them is false.
         */
        @JvmField
        val UnsetRect = Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val Mode21 = LocaleCache(21)

        @JvmField
        val Mode22 = LocaleCache(22)

        @JvmField
        val Mode23 = LocaleCache(23)

        @JvmField
        val Mode24 = LocaleCache(24)

        @JvmField
        val Mode25 = LocaleCache(25)

        @JvmField
        val Mode26 = LocaleCache(26)

        @JvmField
        val Mode27 = LocaleCache(27)

        @JvmField
        val Mode28 = LocaleCache(28)

        @JvmField
        val Mode29 = LocaleCache(29)

        /**
         * Written by refreshDefaultNetwork and read by exchange and lookup; null makes both report
         * a failure.
         */
        @JvmField
        var defaultNetwork: Network? = null

        /**
         * While this is null, updateInterface does nothing.
         */
        @JvmField
        var interfaceListener: InterfaceUpdateListener? = null

        @JvmField
        @Volatile
        var cachedLanguage: String? = null

        @JvmField
        @Volatile
        var localizedResources: Resources? = null

        @JvmStatic
        fun loadLanguage(context: Context): String {
            // After the first call, successful or not, the file is never read again.
            cachedLanguage?.let { return it }
            // A missing file, an unreadable file and an absent key all yield "system". That result
            // is cached too, so a file created later is ignored.
            val lang = runCatching {
                val props = Properties()
                val file = File(context.filesDir, "settings.properties")
                FileInputStream(file).use { props.load(it) }
                props.getProperty("appLanguage", "system")
            }.getOrNull() ?: "system"
            cachedLanguage = lang
            return lang
        }

        @JvmStatic
        fun updateInterface(network: Network?) {
            interfaceListener?.let { listener ->
                if (network == null) {
                    // A null network is reported as an empty interface name with index -1.
                    listener.updateDefaultInterface("", -1, false, false)
                } else {
                    // The link properties may not be ready yet, so retry a few times
                    repeat(10) {
                        // This allows up to 10 attempts 100 ms apart, about one second in total.
                        // If all of them fail, the listener is never called.
                        val linkProps = AppCompanion.connectivityManager().getLinkProperties(network)
                        if (linkProps == null) {
                            Thread.sleep(100L)
                            return@repeat
                        }
                        val index = try {
                            // The index comes from java.net.NetworkInterface. Any exception here,
                            // such as an interface that doesn't exist yet, waits and retries like
                            // missing link properties.
                            NetworkInterface.getByName(linkProps.interfaceName).index
                        } catch (ex: Exception) {
                            Thread.sleep(100L)
                            return@repeat
                        }
                        listener.updateDefaultInterface(linkProps.interfaceName, index, false, false)
                        // Returns from updateInterface itself, which ends the retry loop after the
                        // first success.
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun isVpnNetwork(network: Network?): Boolean {
            // Null capabilities compare as not true, so an unknown network counts as non-VPN.
            return AppCompanion.connectivityManager().getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }

        @JvmStatic
        fun findUnderlyingNetwork(): Network? {
            val cm = AppCompanion.connectivityManager()
            val active = cm.activeNetwork
            // The active network is preferred unless it is a VPN. Otherwise the first non-VPN
            // network with internet capability, in allNetworks order, is taken, or null if none
            // qualifies.
            if (active != null && !isVpnNetwork(active)) return active
            return cm.allNetworks.firstOrNull {
                !isVpnNetwork(it) && cm.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The named class must be a subclass of i21 with a (Context, WorkerParameters) constructor.
     * Each failure is logged with the class name and then rethrown unchanged by getOrThrow.
     */
    fun createWorker2(context: Context, className: String, parameters: WorkerParameters): i21 {
        val workerClass = runCatching { Class.forName(className).asSubclass(i21::class.java) }
            .onFailure { e31.e().d(WorkerLogTags.TAG, "Invalid class: $className", it) }
            .getOrThrow()

        val instance = runCatching { workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, parameters) }
            .onFailure { e31.e().d(WorkerLogTags.TAG, "Could not instantiate $className", it) }
            .getOrThrow()

        // check throws IllegalStateException with this message if instance.d is already true, so
        // such an instance never reaches the caller.
        check(!instance.d) {
            "WorkerFactory (${javaClass.name}) returned an instance of a ListenableWorker ($className) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
        }
        return instance
    }

}
