/*
 * Gathers several unrelated helpers under one class: downloading a subscription over OkHttp,
 * parsing filename and usage headers, styling and drawing Compose text fields, and platform
 * lookups for window bounds and TLS socket adapters. fetch builds a request and passes it to
 * execute, which queues a QueuedHttpCall on the client's callQueue and suspends until
 * SubscriptionDownloadCallback or cancellation ends the coroutine. fetch tries hardwareProxyClient
 * first when a core looks active, then falls back to a direct client. Filename parsing runs from
 * parseContentDispositionFilename through findValue and decodeUrl to stripExtension. The
 * composable methods each build change masks from the composer, then run or skip their body, then
 * store a restart block holding their arguments.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.WindowManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.ixrerel.proxy.InterstellarApplication
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket

/**
 * Only equivalent and toString read kind; every other member behaves the same for any kind, so the
 * companion presets differ only in those two methods.
 */
class EqualityPolicy(@JvmField val kind: Int) : SocketAdapterFactory, zr2, ze0, i30 {
    companion object {
        /**
         * Preset instances keyed by kind. Kinds 4, 14, 19 and 21 have no EqualityPolicy preset,
         * and the interleaved fields hold instances of other types built from their own numbers.
         */
        @JvmField val instance0 = EqualityPolicy(0)
        @JvmField val instance1 = EqualityPolicy(1)
        @JvmField val instance2 = EqualityPolicy(2)
        @JvmField val instance3 = EqualityPolicy(3)
        @JvmField val secondaryInstance1 = ug1(1)
        @JvmField val secondaryInstance0 = ug1(0)
        @JvmField val instance5 = EqualityPolicy(5)
        @JvmField val instance6 = EqualityPolicy(6)
        @JvmField val instance7 = EqualityPolicy(7)
        @JvmField val instance8 = EqualityPolicy(8)
        @JvmField val instance9 = EqualityPolicy(9)
        @JvmField val instance10 = EqualityPolicy(10)
        @JvmField val instance11 = EqualityPolicy(11)
        @JvmField val instance12 = EqualityPolicy(12)
        @JvmField val instance13 = EqualityPolicy(13)
        @JvmField val tertiaryInstance0 = h02(0)
        @JvmField val tertiaryInstance1 = h02(1)
        @JvmField val tertiaryInstance2 = h02(2)
        @JvmField val tertiaryInstance3 = h02(3)
        @JvmField val instance15 = EqualityPolicy(15)
        @JvmField val instance16 = EqualityPolicy(16)
        @JvmField val instance17 = EqualityPolicy(17)
        @JvmField val instance18 = EqualityPolicy(18)
        @JvmField val transformInstance7 = ys1(7)
        @JvmField val transformInstance8 = ys1(8)
        @JvmField val instance20 = EqualityPolicy(20)
        @JvmField val transformInstance14 = ys1(14)
        @JvmField val instance22 = EqualityPolicy(22)
        @JvmField val sharedInstance = as2()

        // Strips any directory part and one known config extension from a file name.
        @JvmStatic
        fun stripExtension(raw: String): String {
            // Cuts at the last '/' and then at the last '\\', so both separator styles are
            // handled. For " dir\\sub/My.YAML " trimming and the '/' cut give "My.YAML", and the
            // '\\' cut leaves it unchanged.
            var encoded = raw.trim().substringAfterLast('/').substringAfterLast('\\')
            val extensions = listOf(".yaml", ".txt", ".conf", ".json")
            for (ext in extensions) {
                // The match ignores case but keeps the original case in the result, so "My.YAML"
                // becomes "My".
                val lower = encoded.lowercase(Locale.ROOT)
                if (lower.endsWith(ext)) {
                    encoded = encoded.dropLast(ext.length)
                    // Stops after one match, so "a.json.txt" loses only ".txt" and becomes
                    // "a.json".
                    break
                }
            }
            // Trims again so a space before the extension is dropped: "name .conf" becomes "name".
            return encoded.trim()
        }

        /**
         * Builds a full mf2 from the scheme obtained through composer.j(zp.a) and caches it in
         * scheme.W. It then returns a copy that puts the caller's five colors in positions 1, 2,
         * 9, 12 and 13, null in position 11, and the value of unspecified in every other position.
         */
        @JvmStatic
        fun textFieldColors(
            focusedTextColor: Long,
            unfocusedTextColor: Long,
            cursorColor: Long,
            focusedIndicatorColor: Long,
            unfocusedIndicatorColor: Long,
            composer: sh0
        ): mf2 {
            val unspecified = vp.g
            val scheme = composer.j(zp.a) as xp
            var colors: mf2? = scheme.W
            if (colors == null) {
                // Each branch opens with its own a0 key and closes with p(false), so the two calls
                // stay paired on every path.
                composer.a0(390452338)
                composer.p(false)
                colors = null
            } else {
                composer.a0(390452339)
                val selectionColors = composer.j(uh2.a) as th2
                // The cached mf2 is copied only when its k field differs from the current th2.
                // That copy swaps just position 11 and writes the result back, which keeps the
                // cache in step with a changed th2.
                if (colors.k != selectionColors) {
                    colors = colors.a(
                        colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h, colors.i,
                        colors.j, selectionColors, colors.l, colors.m, colors.n, colors.o, colors.p, colors.q,
                        colors.r, colors.s, colors.t, colors.u, colors.v, colors.w, colors.x, colors.y, colors.z,
                        colors.A, colors.B, colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I,
                        colors.J, colors.K, colors.L, colors.M, colors.N, colors.O, colors.P, colors.Q
                    )
                    scheme.W = colors
                }
                composer.p(false)
            }
            // colors is null here only when scheme.W was empty on entry.
            if (colors == null) {
                composer.a0(-1788321191)
                val disabledText = n51.n
                val transparent = vp.f
                val errorSource = n51.H
                val secondarySource = n51.I
                val tertiarySource = n51.J
                // Each slot reads one n51 role through zp.b. Positions 5 to 8 take transparent,
                // and several slots pass the role through vp.b with 0.38f, one with 0.12f. Error,
                // secondary and tertiary roles each fill a run of four slots.
                colors = mf2(
                    zp.b(scheme, n51.A), zp.b(scheme, n51.G), vp.b(0.38f, zp.b(scheme, disabledText)),
                    zp.b(scheme, n51.u), transparent, transparent, transparent, transparent,
                    zp.b(scheme, n51.m), zp.b(scheme, n51.t), composer.j(uh2.a) as th2,
                    zp.b(scheme, n51.D), zp.b(scheme, n51.M), vp.b(0.12f, zp.b(scheme, n51.q)), zp.b(scheme, n51.x),
                    zp.b(scheme, n51.C), zp.b(scheme, n51.L), vp.b(0.38f, zp.b(scheme, n51.p)), zp.b(scheme, n51.w),
                    zp.b(scheme, n51.F), zp.b(scheme, n51.O), vp.b(0.38f, zp.b(scheme, n51.s)), zp.b(scheme, n51.z),
                    zp.b(scheme, n51.B), zp.b(scheme, n51.K), vp.b(0.38f, zp.b(scheme, n51.o)), zp.b(scheme, n51.v),
                    zp.b(scheme, errorSource), zp.b(scheme, errorSource), vp.b(0.38f, zp.b(scheme, disabledText)),
                    zp.b(scheme, errorSource), zp.b(scheme, n51.E),
                    zp.b(scheme, n51.N), vp.b(0.38f, zp.b(scheme, n51.r)), zp.b(scheme, n51.y),
                    zp.b(scheme, secondarySource),
                    zp.b(scheme, secondarySource), vp.b(0.38f, zp.b(scheme, secondarySource)),
                    zp.b(scheme, secondarySource), zp.b(scheme, tertiarySource), zp.b(scheme, tertiarySource),
                    vp.b(0.38f, zp.b(scheme, tertiarySource)), zp.b(scheme, tertiarySource)
                )
                // Cached so the next call skips this build and only runs the th2 check above.
                scheme.W = colors
                composer.p(false)
            } else {
                composer.a0(-1788515437)
                composer.p(false)
            }
            // The copy is built fresh on every call; the caller's colors are not written into
            // scheme.W.
            return colors.a(
                focusedTextColor, unfocusedTextColor, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, cursorColor, unspecified, null, focusedIndicatorColor,
                unfocusedIndicatorColor, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified
            )
        }

        /**
         * The coroutine resumes only through the callback or through cancellation, and
         * SubscriptionDownloadCallback decides the resumed value. viaProxy is passed to that
         * callback and not used for routing, which comes from the client's own settings.
         */
        @JvmStatic
        suspend fun execute(client: QueuedHttpClient, request: Request, viaProxy: Boolean): Any? =
            suspendCancellableCoroutine<Any?> { continuation ->
                val call = QueuedHttpCall(request, client)
                // Registered before queueing, so a cancellation while the call waits in readyCalls
                // still reaches the call.
                continuation.invokeOnCancellation(CancelCallHandler(3, call))
                val callback = SubscriptionDownloadCallback(continuation, viaProxy)
                // Flips the executed flag atomically. If it was already set, the exception is
                // thrown from inside the suspend block and leaves execute.
                if (!call.executed.compareAndSet(false, true)) {
                    throw IllegalStateException("Already Executed")
                }
                call.callStackTrace = HttpPlatform.current.stackTraceForCloseable()
                val dispatcher = client.callQueue
                val asyncCall = AsyncCallTask(call, callback)
                // readyCalls and runningCalls are shared by every call on this dispatcher, so they
                // are read and changed under its lock.
                synchronized(dispatcher) {
                    val ready = dispatcher.readyCalls
                    ready.add(asyncCall)
                    val host = request.url.host
                    // Share the per-host counter with a running or queued call to the same host.
                    val existing = dispatcher.runningCalls.firstOrNull { it.httpCall.request.url.host == host }
                        ?: ready.firstOrNull { it.httpCall.request.url.host == host }
                    // asyncCall is already in readyCalls. With no other call to the host, the
                    // ready search can return asyncCall itself, and the assignment then leaves its
                    // counter unchanged. Running calls are searched before ready ones.
                    if (existing != null) {
                        asyncCall.callsPerHost = existing.callsPerHost
                    }
                }
                // Called after the lock is released; this call moves queued work into running.
                dispatcher.startReadyCalls()
            }

        @JvmStatic
        fun findValue(line: String, key: String): String? {
            // Values cannot contain ';', because the split happens before any '=' is examined.
            val parts = line.split(';')
            for (part in parts) {
                val clean = part.trim()
                val idx = clean.indexOf('=')
                // idx > 0 skips parts with no '=' and parts that start with '=', so an empty key
                // never matches.
                if (idx > 0) {
                    val k = clean.substring(0, idx).trim()
                    // The first part whose key matches wins. The key "filename" does not match
                    // "filename*", so the two forms are found separately: in "attachment; Filename
                    // = a.yaml" a search for "filename" returns "a.yaml".
                    if (k.equals(key, ignoreCase = true)) {
                        val v = clean.substring(idx + 1).trim()
                        return v
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun parseContentDispositionFilename(header: String?): String? {
            // Worked case: "attachment; filename*=UTF-8''my%20sub.yaml" takes the part after "''",
            // decodes it to "my sub.yaml" and strips it to "my sub". The plain filename form is
            // read only when this path yields nothing.
            if (header == null || header.isBlank()) return null
            val star = findValue(header, "filename*")
            if (star != null) {
                var encoded = star.trim().trim('"', '\'')
                encoded = when {
                    encoded.contains("''") -> encoded.substringAfter("''")
                    // Handles the charset'language'value form with one apostrophe between each
                    // part. "UTF-8'en'x" cuts twice to "x"; with a single apostrophe, "a'b"
                    // becomes "b" because the second cut finds no delimiter.
                    encoded.contains("'") -> encoded.substringAfter('\'').substringAfter('\'')
                    else -> encoded
                }
                encoded = encoded.trim()
                if (encoded.isNotEmpty()) {
                    val decoded = decodeUrl(encoded)
                    // If the star value decodes to nothing or strips to nothing, control falls
                    // through to the plain filename.
                    if (!decoded.isNullOrEmpty()) {
                        val cleaned = stripExtension(decoded)
                        if (cleaned.isNotEmpty()) return cleaned
                    }
                }
            }
            val raw = findValue(header, "filename")
            if (raw != null) {
                // decodeUrl returns null here only if decoding throws on blank text. An empty
                // result is rejected by the isNotEmpty check on the stripped name.
                val decoded = decodeUrl(raw.trim().trim('"', '\''))
                if (decoded != null) {
                    val cleaned = stripExtension(decoded)
                    if (cleaned.isNotEmpty()) return cleaned
                }
            }
            return null
        }

        @JvmStatic
        fun parseSubscriptionInfo(info: String): Map<String, Long> {
            // Parses text such as "upload=100; download=200; expire=" into lowercase keys with
            // base-10 Long values. Parts with no '=' or a non-numeric value, like "expire" here,
            // are dropped. For duplicate keys toMap keeps the last one.
            val pairs = info.split(';').mapNotNull { pairStr ->
                val key = pairStr.substringBefore('=').trim().lowercase(Locale.ROOT)
                val v = pairStr.substringAfter('=', "").trim()
                val amount = v.toLongOrNull(10)
                if (amount != null) key to amount else null
            }
            return pairs.toMap()
        }

        @JvmStatic
        fun decodeUrl(s: String): String? {
            // '+' is escaped first so URLDecoder keeps it as a literal plus instead of turning it
            // into a space. If decoding throws, for example on "a%zz", the input comes back
            // unchanged, or null when it is blank.
            return runCatching { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") }
                .getOrElse { if (s.isBlank()) null else s }
        }

        /**
         * A new client on each call, with 5-second connect and read timeouts and retries on
         * connection failure, routed through an HTTP proxy on port 2080.
         */
        @JvmStatic
        fun hardwareProxyClient(): QueuedHttpClient {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(5L, TimeUnit.SECONDS)
            builder.readTimeout(5L, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            builder.proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress("", 2080)))
            return QueuedHttpClient(builder)
        }
    }

    /**
     * Kind 1 never matches, and kind 10 matches only the same instance. Every other kind uses ==,
     * so two distinct but equal strings match under kind 0 and fail under kind 10.
     */
    fun equivalent(a: Any?, b: Any?): Boolean = when (kind) {
        1 -> neverEqual(a, b)
        10 -> referentiallyEqual(a, b)
        else -> a == b
    }

    /**
     * Names only kinds 1, 10, 15 and 16; any other kind prints the default Object form.
     */
    override fun toString(): String = when (kind) {
        1 -> "NeverEqualPolicy"
        10 -> "ReferentialEqualityPolicy"
        15 -> "Start"
        16 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    /**
     * Decides by the class name prefix alone; createAdapter then builds the adapter for sockets
     * accepted here.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    /**
     * Walks baseContext links until it reaches an Activity or InputMethodService. If the chain
     * reaches a non-wrapper context, it restarts from wrapper. An Application passed directly
     * therefore lands in the Application branch, while a plain wrapper around one is reset to
     * itself and throws.
     */
    override fun b(wrapper: ContextWrapper, densityCompat: z30): vr2? {
        var context: Context = wrapper
        while (true) {
            if (context !is ContextWrapper) {
                context = wrapper
                break
            }
            if (context is Activity || context is InputMethodService) break
            context = context.baseContext ?: break
        }

        return when (context) {
            is Activity -> {
                val sdk = Build.VERSION.SDK_INT
                // Chooses the bounds source by SDK level: 30 and up, exactly 29, exactly 28, and
                // anything lower.
                val bounds = (if (sdk >= 30) gj.e else if (sdk >= 29) ks1.A else if (sdk >= 28) ks1.z else ks1.y)
                    .a(context)
                vr2(dj(bounds), densityCompat.c(context))
            }
            is InputMethodService, is Application -> {
                // Uses the original wrapper rather than the unwrapped context. The rect is the
                // default display's full real size anchored at 0,0.
                val wm = wrapper.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val point = Point()
                display.getRealSize(point)
                val rect = Rect(0, 0, point.x, point.y)
                vr2(rect, densityCompat.c(wrapper))
            }
            else -> {
                // Reached for any context that unwraps to neither an Activity, an
                // InputMethodService nor an Application.
                throw IllegalArgumentException("Must provide a UiContext or Application Context")
            }
        }
    }

    override fun createAdapter(socket: SSLSocket): e82 {
        val socketClazz = socket.javaClass

        var actual: Class<*>? = socketClazz
        // Climbs superclasses by simple name, so the adapter gets the first ancestor called
        // OpenSSLSocketImpl rather than the socket's own class.
        while (actual != null && actual.simpleName != "OpenSSLSocketImpl") {
            actual = actual.superclass
        }
        return if (actual == null) {
            throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClazz")
        } else {
            OpenSslSocketAdapter(actual)
        }
    }

    /**
     * The defaults bits choose fallbacks: 8 for the modifier, 0x40 for the focused thickness
     * (2.0f) and 0x80 for the unfocused thickness (1.0f). Each bit applies only in the branch that
     * does not skip defaults.
     */
    fun outlineContainer(
        enabled: Boolean,
        interactionSource: k91,
        modifier: q71,
        colors: mf2,
        shape: b42,
        focusedThickness: Float,
        unfocusedThickness: Float,
        composer: sh0,
        changed: Int,
        defaults: Int
    ) {
        composer.b0(1035477640)
        var focused = focusedThickness
        var unfocused = unfocusedThickness
        // Each argument gets its own bit group, where the higher value means composer.g or
        // composer.f returned true, for example 4 rather than 2 for enabled. The constant false
        // still takes the 16/32 slot.
        var dirty = (if (composer.g(enabled)) 4 else 2) or changed or (if (composer.g(false)) 32 else 16) or
            (if (composer.f(interactionSource)) 256 else 128)
        val modifierDefault = defaults and 8
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its group instead of asking the composer
            // about it.
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
        }
        var flags = dirty or (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            // A thickness group is filled only when the caller's changed mask left it empty. A
            // defaulted thickness takes the lower value without consulting the composer.
            flags = flags or (if ((defaults and 0x40) == 0 && composer.c(focused)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or (if ((defaults and 0x80) == 0 && composer.c(unfocused)) 8388608 else 4194304)
        }
        // Whether the body runs is left to composer.S, given bit 0 of flags and whether the bits
        // picked by 0x2492493 differ from 38347922; otherwise only composer.V runs.
        if (composer.S(flags and 1, (0x2492493 and flags) != 38347922)) {
            composer.X()
            // In this branch the defaulted thickness groups are cleared but the values are not
            // replaced, so focused and unfocused keep what the caller passed.
            if ((changed and 1) != 0 && !composer.B()) {
                composer.V()
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0x1c00000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = n71.a
                }
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                    focused = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0x1c00000.inv()
                    unfocused = 1.0f
                }
            }
            composer.q()
            // (flags shr 6) and 0xe hands a6.A the interactionSource group shifted down to the low
            // bits.
            val isFocused = a6.A(interactionSource, composer, (flags shr 6) and 0xe).value as Boolean
            // Indicator color order: disabled uses n, then focused uses l, otherwise m. The
            // container color below follows the same pattern with g, e and f.
            val indicatorColor = if (!enabled) colors.n else if (isFocused) colors.l else colors.m
            val effects = g81.FastEffects
            val colorSpec = fn0.D(effects, composer)
            val animatedColor: f92
            // Only the enabled path goes through m52.a with colorSpec; the disabled path passes
            // the color straight to xk0.J.
            if (enabled) {
                composer.a0(-1674507999)
                animatedColor = m52.a(indicatorColor, colorSpec, null, composer, 0, 12)
                composer.p(false)
            } else {
                composer.a0(-1674427244)
                animatedColor = xk0.J(vp(indicatorColor), composer)
                composer.p(false)
            }
            val thicknessSpec = fn0.D(g81.FastSpatial, composer)
            val animatedThickness: f92
            if (enabled) {
                composer.a0(-1674245832)
                animatedThickness = qa.a(if (isFocused) focused else unfocused, thicknessSpec, null, composer, 0, 12)
                composer.p(false)
            } else {
                composer.a0(-1674063769)
                // When disabled, the unfocused thickness is used even if the field has focus.
                animatedThickness = xk0.J(k60(unfocused), composer)
                composer.p(false)
            }
            val thickness = (animatedThickness.value as k60).e
            val color = (animatedColor.value as vp).a
            val borderStroke = xk0.J(ui(thickness, j82(color)), composer)
            val containerColor = m52.a(
                if (!enabled) colors.g else if (isFocused) colors.e else colors.f,
                fn0.D(effects, composer), null, composer, 0, 12
            )
            val stroke = borderStroke.value as ui
            val width = stroke.a
            val brush = stroke.b
            val bordered = currentModifier.c(ti(width, brush, shape))
            // Hands nf2 a reference to containerColor's value property, named by "value" and its
            // getter signature, rather than the color read at this point.
            val colorProperty = xw0(0, 4, f92::class.java, containerColor, "value", "getValue()Ljava/lang/Object;")
            val colorProducer = nf2(colorProperty)
            // The border modifier from ti is applied first, and the container fill from oe1 is
            // layered on top of it with the same shape.
            jj.a(pr0.y(bordered, oe1(14, shape, colorProducer)), composer, 0)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            // Stores the possibly defaulted modifier and thicknesses together with the original
            // changed and defaults masks.
            scope.d = OutlineContainerRestartBlock(this, enabled, interactionSource, currentModifier, colors, shape, focused, unfocused, changed, defaults)
        }
    }

    /**
     * Empties the given cb2 and does nothing else.
     */
    override fun e(cb: cb2) {
        cb.clear()
    }

    fun textField(
        value: String,
        onValueChange: ah0,
        enabled: Boolean,
        readOnly: Boolean,
        transformation: ys1,
        interactionSource: k91,
        leading: ah0,
        trailing: ah0,
        colors: mf2,
        contentPadding: ii1,
        shape: fs,
        composer: sh0,
        changed: Int
    ) {
        composer.b0(-1732281618)
        // Same bit-group scheme as outlineContainer: a group is asked of the composer only when
        // changed leaves it empty, and the constant false and null arguments still fill their
        // slots.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(readOnly)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(transformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.g(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(null)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(leading)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(null)) 536870912 else 268435456)
        }
        // dirty1 starts with fixed bits 0xd80000 and 0x10000. It holds trailing, three null slots
        // and colors, and is always built from the composer, with no check against changed.
        val dirty1 = 0xd80000 or (if (composer.h(trailing)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
            (if (composer.h(null)) 256 else 128) or (if (composer.h(null)) 2048 else 1024) or
            (if (composer.f(colors)) 16384 else 8192) or 0x10000
        val padding: ii1
        if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378 || (0x492493 and dirty1) != 4793490)) {
            composer.X()
            val dirty2: Int
            if ((changed and 1) != 0 && !composer.B()) {
                composer.V()
                // Both branches clear the 0x70000 group of dirty1 and keep contentPadding as
                // given.
                dirty2 = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                padding = contentPadding
                dirty2 = dirty1 and 0x70000.inv()
            }
            composer.q()
            // The cached vj2 is rebuilt when the value or transformation group shows its changed
            // bit (4 or 16384) or when P() returned kt.a. The transformation itself is used only
            // in this check, since the text is built with me1.a.
            val invalid = (dirty and 0xe) == 4 || (dirty and 0xe000) == 16384
            var cached = composer.P()
            if (invalid || cached === kt.a) {
                val text = fc(value)
                cached = vj2(text, me1.a)
                composer.k0(cached)
            }
            val displayed = (cached as vj2).a.f
            val textStyle = zf2()
            composer.a0(1927058812)
            composer.p(false)
            val shifted = dirty shr 9
            val shifted1 = dirty2 shl 21
            // The masks are repacked for xk0.a's layout. For example, (dirty shl 3) and 0x380
            // moves onValueChange's group from 0x70 to 0x380, and (dirty and 0x380) keeps the
            // enabled group in place.
            xk0.a(
                displayed, onValueChange, textStyle, null, leading, trailing, readOnly, enabled, interactionSource,
                padding, colors, shape, composer,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (shifted1 and 0x70000000),
                ((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (shifted and 0x1c00) or
                    ((dirty shr 3) and 0xe000) or ((dirty2 shl 6) and 0x380000) or 0xc00000
            )
        } else {
            composer.V()
            padding = contentPadding
        }
        val scope = composer.t()
        if (scope != null) {
            // Records the same arguments so the block can be rerun later with padding as resolved
            // above.
            scope.d = TextFieldRestartBlock(this, value, onValueChange, enabled, readOnly, transformation, interactionSource, leading,
                trailing, colors, padding, shape, changed)
        }
    }

    fun renderDrawable(drawable: Drawable, composer: sh0, changed: Int) {
        composer.b0(257732500)
        // Only the drawable's group comes from the composer; the other bits come from changed.
        val dirty = (if (composer.h(drawable)) 4 else 2) or changed
        if (composer.S(dirty and 1, (dirty and 3) != 2)) {
            val modifier = u52.h(n71.a, vx.e)
            val drawableChanged = composer.h(drawable)
            var cached = composer.P()
            // gt1(14, drawable) is rebuilt only when composer.h reports a different drawable or
            // nothing was stored yet.
            if (drawableChanged || cached === kt.a) {
                cached = gt1(14, drawable)
                composer.k0(cached)
            }
            jj.a(pr0.x(modifier, cached as wg0), composer, 0)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            // The restart block carries the drawable, changed and the selector 20.
            scope.d = TwoCaptureBlock(this, drawable, changed, 20)
        }
    }

    /**
     * Returns false for any pair, like kind 1 of equivalent.
     */
    override fun h(a: Any?, b: Any?): Boolean = false

    fun renderIcon(icon: Icon, composer: sh0, changed: Int) {
        composer.b0(2116504409)
        val dirty = (if (composer.h(icon)) 4 else 2) or changed
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            // The loaded drawable is cached and reloaded when either the icon or the context
            // changes.
            val invalid = composer.f(icon) or composer.f(context)
            var cached = composer.P()
            if (invalid || cached === kt.a) {
                // Icon.loadDrawable returns null when the image cannot be loaded; that case is
                // handled below.
                cached = icon.loadDrawable(context)
                composer.k0(cached)
            }
            val drawable = cached as Drawable?
            if (drawable == null) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = RenderIconRestartBlock(this, icon, changed, 0)
                }
                return
            }
            // Passes 48 as renderDrawable's changed mask.
            renderDrawable(drawable, composer, 48)
        } else {
            composer.V()
        }
        val scope = composer.t() ?: return
        // A successful or skipped pass stores its restart block with selector 1.
        scope.d = RenderIconRestartBlock(this, icon, changed, 1)
    }

    private fun neverEqual(a: Any?, b: Any?): Boolean = false
    private fun referentiallyEqual(a: Any?, b: Any?): Boolean = a === b

    /**
     * Sends a request with a fixed User-Agent and returns whatever execute resumes with. It tries
     * the proxy client first when a core seems active and otherwise uses a direct client.
     */
    suspend fun fetch(url: String): Any? {
        val builder = Request.Builder()
        builder.url(url)
        builder.header("User-Agent", "Interstellar/0.5 clash-verge/v2.5 flclash/1 Android")
        val request = builder.build()
        // Whether the selected core is running, so the request can go through its local proxy.
        val coreRunning = when (AppSettings.coreType().ordinal) {
            0 -> File(CommonHelpers.filesDir(InterstellarApplication.Companion), "command.sock").exists()
            1 -> MihomoRunner.instance != null
            2 -> XrayRunner.instance != null
            else -> {
                // An ordinal above 2 ends fetch with this exception before any request is sent.
                throw NoWhenBranchMatchedException()
            }
        }
        if (coreRunning) {
            try {
                // A coroutine cancellation is rethrown instead of falling back; any other
                // exception from the proxied attempt leads to the direct client.
                return execute(hardwareProxyClient(), request, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Falls back to a direct connection below.
            }
        }
        // Same 5-second timeouts and retry setting as hardwareProxyClient, but with no proxy set.
        val directBuilder = OkHttpClient.Builder()
        directBuilder.connectTimeout(5L, TimeUnit.SECONDS)
        directBuilder.readTimeout(5L, TimeUnit.SECONDS)
        directBuilder.retryOnConnectionFailure(true)
        val client = QueuedHttpClient(directBuilder)
        // A failure here is not caught and leaves fetch to the caller.
        return execute(client, request, false)
    }
}
