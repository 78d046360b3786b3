/*
 * A merge of static helpers under one minified name. C launches a coroutine (Coroutines.launch,
 * with the flags of Kotlin's default arguments) and returns its job as a us0; X runs a block in
 * another context and suspends until it ends (withContext); K reads a file's text as UTF-8;
 * o checks whether the app holds a permission and L registers a broadcast receiver, as the
 * platform's ContextCompat does; b and c pack an ARGB colour as Compose packs an sRGB colour (the
 * ARGB bits in the upper 32 bits), and a packs a colour of 0..1 channels the same way, as
 * Color(red, green, blue, alpha, colorSpace) does for sRGB, the one space the UI stand-in has.
 * g lists the capabilities a network request carries by default (not restricted, trusted, not a
 * VPN); n, o, p and q are the keys of the cut, copy, paste and select-all items of the text
 * menu. i is the rectangle shape; P gives the owner of a layout node (the stand-in's plain node
 * tree has none that lays out, see NodeOwner).
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object zi {
    @JvmField
    val g = intArrayOf(
        NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
        NetworkCapabilities.NET_CAPABILITY_TRUSTED,
        NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
    )

    @JvmField
    val n = Any()

    @JvmField
    val o = Any()

    @JvmField
    val p = Any()

    @JvmField
    val q = Any()

    @JvmField
    val i: fl0 = SharedUtils.rectangleShape

    @JvmStatic
    fun P(node: ov0): NodeOwner = NodeOwner.NONE

    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: StartMode?, block: Function2<*, *, *>, defaults: Int): us0 =
        Coroutines.launch(scope, context, start, block, defaults)

    @JvmStatic
    suspend fun <T> X(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    fun K(file: File): String = file.readText()

    @JvmStatic
    fun o(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())

    @JvmStatic
    fun L(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? =
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, flags) else context.registerReceiver(receiver, filter)

    @JvmStatic
    fun b(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    @JvmStatic
    fun c(argb: Long): Long = (argb and 0xffffffffL) shl 32

    @JvmStatic
    fun a(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
        fun channel(value: Float): Long = (value.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
        return c((channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue))
    }
}
