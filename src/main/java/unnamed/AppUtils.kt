/*
 * Collects unrelated helpers behind one abstract class and its companion object. The class writes
 * a value in four steps: it opens a sink named by getTypeName, lets the subclass fill it through
 * writeBody, finishes the sink and then closes it. The companion holds colour-science constants
 * and conversions, plus accessibility semantics helpers that build a node's state description and
 * decide whether the node shows details. It also builds gradients for releases before API 26. For
 * these, countZeroSegments supplies the extra slot count that buildGradientColors and
 * buildGradientStops must both receive. The rest are Compose functions that draw the connections
 * screen and install composition-local providers, and Android helpers for bundles, handlers,
 * resources, flows and files.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import com.ixrerel.proxy.R
import io.nekohasekai.libbox.Libbox
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import unnamed.ServiceState as ServiceStatus

/**
 * Subclasses supply a type name and a body writer, and writeValue combines them into one write
 * that closes the sink on every path. readListOf is the third abstract hook, and nothing in this
 * class calls it.
 */
abstract class AppUtils {
    /**
     * The returned name is passed to OutputTarget.openSink, so it decides which sink a subclass's
     * values go to.
     */
    abstract fun getTypeName(): String

    @Throws(IOException::class)
    abstract fun writeBody(sink: DataSink, any: Any)

    /**
     * Each subclass decides how a named list whose entries may be null becomes a list of non-null
     * items.
     */
    abstract fun readListOf(name: String, list: List<Any?>): List<Any>

    /**
     * A null value returns at once, before any sink is opened, so null writes nothing at all.
     * Otherwise the body is written and finishWrite runs before the sink is closed. closeFinally
     * therefore always comes last, with either null or the failure.
     */
    @Throws(IOException::class)
    fun writeValue(target: OutputTarget, any: Any?) {
        if (any == null) {
            return
        }
        val sink = target.openSink(getTypeName())
        // use hands closeFinally the original throwable before that throwable leaves the method,
        // or null when writeBody and finishWrite both returned normally.
        sink.use {
            writeBody(sink, any)
            sink.finishWrite()
        }
    }

    companion object {
        /**
         * This is mutable and shared by every caller of the companion. It starts as null.
         */
        @JvmField
        var sharedHolder: SharedHolder? = null

        /**
         * The matrix is stored row-major as three float rows, so a result component is the dot
         * product of one row with an input XYZ vector.
         */
        @JvmField
        val xyzToLmsMatrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * It is stored row-major like xyzToLmsMatrix, with one float row per output component.
         */
        @JvmField
        val lmsToXyzMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * This is the D65 reference white on a scale where Y is 100. labToArgb multiplies its
         * normalised X, Y and Z by these three values, so its XYZ output lands on that 0–100
         * scale.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * The rows give X, Y and Z from linear sRGB channels. The middle row holds the familiar
         * Rec. 709 luminance weights, so Y is the relative luminance.
         */
        @JvmField
        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * This is the CIE x,y chromaticity of illuminant C. It is held as a Chromaticity pair
         * rather than as XYZ.
         */
        @JvmField
        val whitePointC = Chromaticity(0.31006f, 0.31616f)

        /**
         * This is the x,y chromaticity of illuminant D50. whitePointD50Xyz below gives the same
         * white in XYZ form.
         */
        @JvmField
        val whitePointD50 = Chromaticity(0.34567f, 0.3585f)

        @JvmField
        val whitePointD55 = Chromaticity(0.32168f, 0.33767f)

        /**
         * This is the x,y chromaticity of D65. whitePointD65 above gives the same white as XYZ
         * scaled to Y = 100.
         */
        @JvmField
        val whitePointD65Chroma = Chromaticity(0.31271f, 0.32902f)

        /**
         * This is D50 white in XYZ, normalised so that Y is 1 and not 100, which is a different
         * scale from whitePointD65.
         */
        @JvmField
        val whitePointD50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        @JvmField
        val firstConversion = ConversionPair(ForwardConversion(20, 0.toByte()), BackwardConversion(24))

        @JvmField
        val secondConversion = ConversionPair(ForwardConversion(21, 0.toByte()), BackwardConversion(25))

        @JvmField
        val thirdConversion = ConversionPair(ForwardConversion(22, 0.toByte()), BackwardConversion(26))

        @JvmField
        val fourthConversion = ConversionPair(ForwardConversion(23, 0.toByte()), BackwardConversion(27))

        @JvmField
        val fifthConversion = ConversionPair(ForwardConversion(24, 0.toByte()), BackwardConversion(28))

        /**
         * One shared empty instance with zero-length arrays, so an empty map needs no new
         * allocation.
         */
        @JvmField
        val emptyLongKeyedMap = LongKeyedMap(0, LongArray(0), arrayOfNulls<Any>(0))

        @JvmField
        val sharedPool = BoundedPool(1022)

        /**
         * Only the merged configuration is checked. The result is true exactly when
         * exclusionMarker is absent from it.
         */
        @JvmStatic
        fun hasNoOwnKey(node: SemanticNode): Boolean {
            return !node.mergedConfig().properties.contains(SemanticProperties.exclusionMarker)
        }

        /**
         * A node counts as having selection state when it carries a selected flag, whether true or
         * false, or any toggle state. Both lookups read only the unmerged configuration.
         */
        @JvmStatic
        fun hasSelectionState(node: SemanticNode): Boolean {
            val toggle = node.unmergedConfig.properties.get(SemanticProperties.toggleState) as ToggleState?
            val properties = node.unmergedConfig.properties
            val role = properties.get(SemanticProperties.role) as NodeRole?
            val hasToggle = toggle != null
            // Testing for non-null rather than for true means a node that is explicitly not
            // selected still reports selection state.
            if (properties.get(SemanticProperties.selected) as Boolean? != null) {
                return true
            }
            return hasToggle
        }

        /**
         * An explicit stateDescription always wins. The toggle state, the selected flag and the
         * progress each fill the description only while it is still null, and they are tried in
         * that order. For editable nodes the final step then replaces the result completely.
         */
        @JvmStatic
        fun buildStateDescription(node: SemanticNode, resources: Resources): String? {
            val config = node.unmergedConfig
            var description: Any? = config.properties.get(SemanticProperties.stateDescription)
            val properties = config.properties
            val toggle = properties.get(SemanticProperties.toggleState) as ToggleState?
            val role = properties.get(SemanticProperties.role) as NodeRole?
            if (toggle != null) {
                val ordinal = toggle.ordinal
                // Toggle ordinals 0 and 1 leave the description untouched, and only ordinal 2
                // supplies the indeterminate string. Any other ordinal throws
                // NoWhenBranchMatchedException.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate)
                    }
                }
            }
            // A present selected flag picks between two strings. The value false still produces
            // the not_selected text, because only null skips this step.
            val selected = properties.get(SemanticProperties.selected) as Boolean?
            if (selected != null) {
                if (description == null) {
                    if (selected) {
                        description = resources.getString(R.string.selected)
                    } else {
                        description = resources.getString(R.string.not_selected)
                    }
                }
            }
            val progress = properties.get(SemanticProperties.progressRange) as ProgressRange?
            if (progress != null) {
                // The indeterminate ProgressRange is recognised by identity, not equality. It
                // produces in_progress instead of a percentage.
                if (progress !== ProgressRange.indeterminate) {
                    if (description == null) {
                        val end = progress.range.endValue
                        // The range start is taken as 0 and only endValue scales the fraction, and
                        // an end of 0 gives fraction 0, which avoids dividing by zero. Example:
                        // current 0.37 with end 1 gives fraction 0.37.
                        var fraction = if (end - 0.0f == 0.0f) 0.0f else (progress.current - 0.0f) / (end - 0.0f)
                        if (fraction < 0.0f) {
                            fraction = 0.0f
                        }
                        if (fraction > 1.0f) {
                            fraction = 1.0f
                        }
                        // Only exact 0 and 1 give 0 and 100. Every other fraction is rounded and
                        // clamped to 1..99, so 0.004 becomes 1 rather than 0 and 0.996 becomes 99
                        // rather than 100. A partly done bar therefore never reads as empty or
                        // complete.
                        val percent = if (fraction == 0.0f) 0
                        else if (fraction == 1.0f) 100
                        else CoreHelpers.clampInt(Math.round(fraction * 100.0f), 1, 99)
                        description = resources.getString(R.string.template_percent, percent)
                    }
                } else if (description == null) {
                    description = resources.getString(R.string.in_progress)
                }
            }
            val editableKey = SemanticProperties.editableText
            // When the node holds editable text, this block decides the final description
            // regardless of what the steps above produced.
            if (properties.contains(editableKey)) {
                // An editable field is described as empty only when its merged content has no text at all
                val merged = SemanticNode(node.outerNode, true, node.layoutNode, config).mergedConfig().properties
                var emptyDescription: String? = null
                val descriptions = merged.get(SemanticProperties.contentDescription) as Collection<*>?
                if (descriptions == null || descriptions.isEmpty()) {
                    val texts = merged.get(SemanticProperties.text) as Collection<*>?
                    if (texts == null || texts.isEmpty()) {
                        val editable = merged.get(editableKey) as CharSequence?
                        if (editable == null || editable.length == 0) {
                            emptyDescription = resources.getString(R.string.state_empty)
                        }
                    }
                }
                // The assignment is unconditional. For an editable node, any description from the
                // earlier steps is replaced, and the result is null whenever a content
                // description, text or editable content is present.
                description = emptyDescription
            }
            // The description is typed as Any only while it is being built. Every assigned value
            // is either a resource string or the node's stateDescription, and this cast assumes
            // those values are Strings.
            return description as String?
        }

        /**
         * Editable text takes priority over the first entry of the text list. The result is null
         * only when neither exists or the text list is empty.
         */
        @JvmStatic
        fun findFirstItem(node: SemanticNode): AnnotatedText? {
            val editable = node.unmergedConfig.properties.get(SemanticProperties.editableText) as AnnotatedText?
            val list = node.unmergedConfig.properties.get(SemanticProperties.text) as List<*>?
            val first = if (list != null) list.firstOrNull() as AnnotatedText? else null
            if (editable == null) {
                return first
            }
            return editable
        }

        /**
         * The method converts a CIE L* lightness with a* and b* both zero, which is a neutral
         * grey, to an ARGB int through XYZ. Lightness below 1 or above 99 short-circuits to the
         * two constants, -16777216 (0xFF000000 as an int) and -1 (all bits set).
         */
        @JvmStatic
        fun labToArgb(lightness: Float): Int {
            if (lightness < 1.0f) {
                return -16777216
            }
            if (lightness > 99.0f) {
                return -1
            }
            // Because a* and b* are zero, fx, fy and fz are equal, so a single fy serves all three
            // axes. Example: lightness 50 gives fy = 66/116 ≈ 0.5690 and a cube of about 0.1842.
            val fy = (lightness + 16.0f) / 116.0f
            // Y uses the cube above lightness 8 and the linear segment L/903.2963 below it. Both
            // segments meet near lightness 8, so Y has no jump there.
            val y = if (lightness > 8.0f) fy * fy * fy else lightness / 903.2963f
            val cubed = fy * fy * fy
            // X and Z switch on the cube against 0.008856452, the CIE epsilon. When the cube is at
            // or below it, they fall back to the linear segment, recomputed from fy.
            val aboveEpsilon = cubed > 0.008856452f
            val x = if (aboveEpsilon) cubed else (fy * 116.0f - 16.0f) / 903.2963f
            val z = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cubed
            // Scaling by the D65 white turns the normalised values into XYZ on the 0–100 scale.
            // Lightness 50 gives roughly X 17.51, Y 18.42 and Z 20.06 before argbFromXyz.
            return ColorMath.argbFromXyz(x * whitePointD65[0], y * whitePointD65[1], z * whitePointD65[2])
        }

        /**
         * Nothing happens until the root node is attached, so detached nodes never reach
         * requireCoordinator. The cast to ModifierNodeBase throws if the delegate is of another
         * type.
         */
        @JvmStatic
        fun applyNodeLayout(delegate: NodeDelegate) {
            if ((delegate as ModifierNodeBase).rootNode.isAttached) {
                SharedUtils.requireCoordinator(delegate, 1).invalidateLayer()
            }
        }

        /**
         * Hidden nodes never show details. Nodes that merge their descendants always do, and
         * unmerged leaves do only when they carry some text or state.
         */
        @JvmStatic
        fun shouldShowDetails(node: SemanticNode, resources: Resources): Boolean {
            val list = node.unmergedConfig.properties.get(SemanticProperties.contentDescription) as List<*>?
            var hasText = (if (list != null) list.firstOrNull() as String? else null) != null
            // The chain short-circuits. findFirstItem, buildStateDescription (which loads
            // resources) and hasSelectionState run only while no earlier source has produced text.
            hasText = hasText || (findFirstItem(node) != null)
            hasText = hasText || (buildStateDescription(node, resources) != null)
            hasText = hasText || hasSelectionState(node)
            return !MiscUtils.isHidden(node) &&
                (node.unmergedConfig.mergesDescendants || (node.isUnmergedLeaf() && hasText))
        }

        @JvmStatic
        fun newArrayWrapper(items: Array<Any?>): ObjectArrayView {
            return ObjectArrayView(items)
        }

        /**
         * The gesture element is appended after the existing chain through then, so it comes after
         * every modifier that modifier already holds.
         */
        @JvmStatic
        fun withGestureLayout(
            modifier: UiModifier,
            target: GestureTarget,
            settings: GestureSettings,
            axis: ScrollAxis,
            enabled: Boolean
        ): UiModifier {
            return modifier.then(GestureElement(target, settings, axis, enabled))
        }

        /**
         * The method applies the standard sRGB decoding curve to one 0–255 channel and scales the
         * result to 0–100. Example: 128 gives about 21.59, and 10 falls on the linear segment as
         * 10/255/12.92×100 ≈ 0.30.
         */
        @JvmStatic
        fun srgbChannelToLinear(channel: Int): Float {
            val f = channel / 255.0f
            return 100.0f * (
                    if (f <= 0.04045f) f / 12.92f else Math.pow(
                        ((f + 0.055f) / 1.055f).toDouble(),
                        2.4000000953674316
                    ).toFloat()
                    )
        }

        /**
         * From API 26 the colours are converted one to one and extraCount is ignored. Before API
         * 26, extraCount must equal countZeroSegments(list), or the array is sized wrongly.
         * Example: [red, transparent, blue] with extraCount 1 gives four colours: red, red at
         * alpha 0, blue at alpha 0, blue.
         */
        @JvmStatic
        fun buildGradientColors(extraCount: Int, list: List<ColorValue>): IntArray {
            if (Build.VERSION.SDK_INT >= 26) {
                val size = list.size
                val colors = IntArray(size)
                for (index in 0 until size) {
                    val color = list[index].packed
                    colors[index] = SharedUtils.colorToArgb(color)
                }
                return colors
            }
            val colors = IntArray(list.size + extraCount)
            val lastIndex = list.size - 1
            val size = list.size
            var position = 0
            // Before API 26 a transparent stop is split so each side fades with its neighbour's colour
            for (index in 0 until size) {
                val color = list[index].packed
                if (ColorValue.alphaOf(color) == 0.0f) {
                    // A transparent first stop borrows the colour after it, and a transparent last
                    // stop borrows the colour before it. Each of these takes one slot. An interior
                    // transparent stop takes two slots, which is why countZeroSegments counts only
                    // interior stops.
                    position = if (index == 0) {
                        colors[position] = SharedUtils.colorToArgb(ColorValue.withAlpha(0.0f, list[1].packed))
                        position + 1
                    } else if (index == lastIndex) {
                        colors[position] = SharedUtils.colorToArgb(ColorValue.withAlpha(0.0f, list[index - 1].packed))
                        position + 1
                    } else {
                        // An interior transparent stop writes the previous colour and then the
                        // next colour, both at alpha 0, and position advances by 2.
                        val next = position + 1
                        colors[position] = SharedUtils.colorToArgb(ColorValue.withAlpha(0.0f, list[index - 1].packed))
                        colors[next] = SharedUtils.colorToArgb(ColorValue.withAlpha(0.0f, list[index + 1].packed))
                        position + 2
                    }
                } else {
                    colors[position] = SharedUtils.colorToArgb(color)
                    position++
                }
            }
            return colors
        }

        /**
         * The result is null whenever extraCount is 0, which always happens on API 26 and above
         * because countZeroSegments returns 0 there. Otherwise the stops match buildGradientColors
         * slot for slot. Example: [red, transparent, blue] gives 0, 0.5, 0.5 and 1.
         */
        fun buildGradientStops(extraCount: Int, list: List<ColorValue>): FloatArray? {
            if (extraCount == 0) {
                return null
            }
            val stops = FloatArray(list.size + extraCount)
            // The first and last stops are always 0 and 1. The loop walks only the interior
            // indices, so the ends never double.
            stops[0] = 0.0f
            val lastIndex = list.size - 1
            var position = 1
            for (index in 1 until lastIndex) {
                val color = list[index].packed
                // Stops are evenly spaced by list index, so index i of n colours sits at i/(n−1).
                // Example: index 1 of 3 gives 0.5.
                val fraction = index.toFloat() / (list.size - 1)
                val next = position + 1
                stops[position] = fraction
                // A stop counts as transparent only when its alpha is exactly 0.0. Such a stop
                // gets its fraction written twice, so both faded colours meet at the same point.
                if (ColorValue.alphaOf(color) == 0.0f) {
                    position += 2
                    stops[next] = fraction
                } else {
                    position = next
                }
            }
            stops[position] = 1.0f
            return stops
        }

        /**
         * The pointer handler element is appended after the existing chain.
         */
        @JvmStatic
        fun withPointerInput(modifier: UiModifier, handler: SingleArgAction): UiModifier {
            return modifier.then(PointerHandlerElement(handler))
        }

        /**
         * The method returns a list of groups, and each group is a list of byte arrays decoded
         * from Base64 strings with flags 0. An id of 0 or an empty typed array gives the shared
         * empty list. A malformed string makes Base64.decode throw.
         */
        @JvmStatic
        fun readStringArrayResource(resources: Resources, id: Int): List<Any?> {
            if (id == 0) {
                return Collections.EMPTY_LIST
            }
            val typedArray = resources.obtainTypedArray(id)
            try {
                if (typedArray.length() == 0) {
                    return Collections.EMPTY_LIST
                }
                val result = ArrayList<Any?>()
                // A reference (TypedValue.TYPE_REFERENCE) in the first slot means the
                // array lists other string-array resources, which are decoded into one group each.
                // Entries whose resource id is 0 are skipped.
                if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                    for (index in 0 until typedArray.length()) {
                        val resourceId = typedArray.getResourceId(index, 0)
                        if (resourceId != 0) {
                            val stringArray = resources.getStringArray(resourceId)
                            val decoded = ArrayList<Any?>(stringArray.size)
                            for (str in stringArray) {
                                decoded.add(Base64.decode(str, 0))
                            }
                            result.add(decoded)
                        }
                    }
                } else {
                    // Otherwise the id itself names a string array, and it becomes a single group.
                    val stringArray = resources.getStringArray(id)
                    val decoded = ArrayList<Any?>(stringArray.size)
                    for (str in stringArray) {
                        decoded.add(Base64.decode(str, 0))
                    }
                    result.add(decoded)
                }
                return result
            } finally {
                // Recycling sits in finally, so the typed array is released on the early empty
                // return and when decoding throws.
                typedArray.recycle()
            }
        }

        /**
         * A ScopeCancelledException from the scoped block is swallowed, so the caller returns
         * normally. Any other exception propagates.
         */
        @JvmStatic
        suspend fun runSuspendInvoke(onStart: NoArgAction, block: TwoArgAction) {
            try {
                SharedUtils.runScoped(ScopedBlock(onStart, block, null, 2))
            } catch (ignored: ScopeCancelledException) {
            }
        }

        /**
         * The method drops every frame up to and including the last one whose class name equals
         * className. Example: frames [A, AppUtils, AppUtils, B] with AppUtils give [B]. With no
         * match, lastMatch stays −1 and the whole trace is kept.
         */
        @JvmStatic
        fun trimStackTraceTo(error: RuntimeException, className: String) {
            val stackTrace = error.stackTrace
            val length = stackTrace.size
            var lastMatch = -1
            for (index in stackTrace.indices) {
                if (className == stackTrace.get(index).className) {
                    lastMatch = index
                }
            }
            val copyOfRange: Array<StackTraceElement> =
                stackTrace.copyOfRange(lastMatch + 1, length)
            error.stackTrace = copyOfRange
        }

        /**
         * Frames from this class are trimmed before the error is thrown, so the trace starts at
         * the code that read the uninitialised property.
         */
        @JvmStatic
        fun throwLateinit(propertyName: String) {
            val error = UninitializedPropertyAccessException(
                InlineHelpers.concat("lateinit property ", propertyName, " has not been initialized")
            )
            trimStackTraceTo(error, AppUtils::class.java.name)
            throw error
        }

        /**
         * The method maps token codes to readable names for error messages. Any code not listed,
         * including 0 and 3, is reported as "valid token".
         */
        @JvmStatic
        fun describeJsonToken(token: Byte): String {
            return if (token.toInt() == 1) "quotation mark '\"'" else if (token.toInt() == 2) "string escape sequence '\\'" else if (token.toInt() == 4) "comma ','" else if (token.toInt() == 5) "colon ':'" else if (token.toInt() == 6) "start of the object '{'" else if (token.toInt() == 7) "end of the object '}'" else if (token.toInt() == 8) "start of the array '['" else if (token.toInt() == 9) "end of the array ']'" else if (token.toInt() == 10) "end of the input" else if (token.toInt() == 127) "invalid token" else "valid token"
        }

        /**
         * An IllegalStateException thrown by complete is swallowed. Every other exception still
         * reaches the caller.
         */
        @JvmStatic
        fun sendFailure(target: CompletionTarget, e: Exception) {
            try {
                target.complete(ResultFailure(e))
            } catch (ignored: IllegalStateException) {
            }
        }

        /**
         * The check returns silently for two or more colours. Fewer, including an empty list,
         * reach throwIllegalArgument.
         */
        @JvmStatic
        fun requireTwoColors(list: List<*>) {
            if (list.size >= 2) {
                return
            }
            throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
        }

        /**
         * The method returns 100 × 0.5689655…³, about 18.42, the same Y that labToArgb computes
         * for lightness 50.
         */
        @JvmStatic
        fun labLightnessFactor(): Float {
            return 100.0f * Math.pow(
                0.5689655172413793,
                3.0
            ).toFloat()
        }

        /**
         * A single shared zero-length array, so an empty trace needs no new allocation.
         */
        @JvmField
        val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

        /**
         * Bit 4 marks a changed model and bit 2 an unchanged one, and these are ORed with the
         * caller's changed bits. The body is skipped only when the 0x13 mask leaves exactly 18,
         * that is bits 2 and 16 set and bit 1 clear. Example: changed 16 with an unchanged model
         * gives dirty 18 and a skip.
         */
        fun ComposeStatusLayout(model: StatusModel, content: ComposableContent, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-614342087)
            val dirty = (if (composer.changedInstance(model)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-1009319487)
                // The state modifier wraps the model's flow, its initial status, a mapping lambda
                // and a selector. Content is passed straight to container.
                UiBuilders.container(
                    FlowModifiers.stateModifier(
                        BlockWrappers.wrap(
                            StatusFlowLambda(
                                model,
                                null,
                                17
                            )
                        ),
                        model.initialStatus,
                        MappedStateLambda(model, null, 1),
                        null,
                        StatusSelector(model, 3)
                    ), content, composer, 48
                )
                composer.end(false)
            } else {
                // When skipping, skipToGroupEnd keeps the output of the previous composition
                // instead of rebuilding it.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block is attached only when endRestartGroup returns a scope. It
                // calls this function again with the same arguments when only this group
                // recomposes.
                scope.updateBlock = StatusLayoutRestart(model, content, changed, 0)
            }
        }

        @JvmStatic
        fun ComposeProgressLayout(model: ProgressModel, content: ComposableContent, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1533506138)
            // If the caller already set bits for the model (changed and 6 nonzero), they are
            // trusted as they are. Only when they are unset is changedInstance consulted. The same
            // applies to content under mask 0x30, with 32 or 16.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(model)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-885604480)
                UiBuilders.container(
                    if (!model.isActive()) {
                        BaseModifier.instance
                    } else {
                        FlowModifiers.stateModifier(
                            BlockWrappers.wrap(
                                ProgressFlowLambda(
                                    model,
                                    null,
                                    0
                                )
                            ),
                            model.progressState,
                            MappedStateLambda(model, null, 2),
                            ProgressMergeLambda(model, null, 0),
                            ProgressSelector(model, 2)
                        )
                    }, content, composer, dirty and 0x70
                )
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProgressLayoutRestart(model, content, changed, 0)
            }
        }

        /**
         * The method provides one composition local around content. It builds or reuses the local
         * map, records whether providers became invalid, and calls content between push and pop of
         * the invalid stack, so nested providers see this level's flag and the outer flag is
         * restored afterwards.
         */
        @JvmStatic
        fun ComposeSingleState(provided: ProvidedLocal, content: TwoArgAction, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-149765515)
            val invalidStack = composer.providersInvalidStack
            var localMap = composer.currentLocalMap()
            composer.startGroup(201, GroupKeys.providerKey)
            val remembered = composer.rememberedValue()
            // The remembered slot holds the previous ValueHolder. The composer's empty marker
            // means there is none yet, and null is then passed to updatedStateOf.
            val previous: ValueHolder? =
                if (equalsNullSafe(remembered, ComposerConstants.empty)) null else remembered as ValueHolder
            val local = provided.local
            val state = local.updatedStateOf(provided, previous)
            // The new state is written to the slot only when it differs from the previous one, so
            // an unchanged value leaves the slot untouched.
            val unchanged = state == previous
            if (!unchanged) {
                composer.updateRememberedValue(state)
            }
            val invalid: Boolean
            if (composer.inserting) {
                // On first insertion the value enters the map unless the local is already present
                // and may not be overridden. Inserting never marks providers invalid.
                if (provided.canOverride || !localMap.containsKey(local)) {
                    localMap = localMap.putValue(local, state)
                }
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                val parent = reader.parent
                val oldMap = reader.groupAux(reader.groups, parent) as LocalMap
                if (composer.isSkipping() && unchanged || !provided.canOverride && localMap.containsKey(local)) {
                    // The condition reduces to !composer.providersInvalid. The stored old map is
                    // reused whenever providers are not already invalid; otherwise the current map
                    // is kept without the new value.
                    if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                        localMap = oldMap
                    }
                } else {
                    localMap = localMap.putValue(local, state)
                }
                // Invalidity is judged by map identity, so any putValue that produced a new map
                // instance counts, as does a forced recomposition.
                invalid = composer.forciblyRecompose || oldMap !== localMap
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(localMap)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = localMap
            composer.startGroupWithData(GroupKeys.providerValuesKey, 202, localMap, 0)
            // Shifting changed right by 3 and masking with 0xe moves content's bits into the first
            // parameter position for the call.
            content.call(composer, changed shr 3 and 0xe)
            composer.end(false)
            // The two end calls close the provider-values group and the provider group opened
            // above, in reverse order of opening.
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProviderRestart(provided, content, changed, 2)
            }
        }

        /**
         * This works like ComposeSingleState for an array of provided locals. The old merged map
         * and the old provider map are read from slots 0 and 1 of the parent group, and the two
         * maps are compared by equality instead of identity.
         */
        @JvmStatic
        fun ComposeMultiState(provided: Array<ProvidedLocal>, content: TwoArgAction, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(415205898)
            val invalidStack = composer.providersInvalidStack
            val parentMap = composer.currentLocalMap()
            composer.startGroup(201, GroupKeys.providerKey)
            val localMap: LocalMap
            val invalid: Boolean
            if (composer.inserting) {
                // On insertion the provider map is built from an empty base, merged with the
                // parent map, and never marked invalid.
                localMap = composer.updateProviderMap(
                    parentMap,
                    ProviderMaps.updateMap(provided, parentMap, LocalMap.EMPTY)
                )
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                val oldMap = reader.groupGet(reader.parent, 0) as LocalMap
                val reader2 = composer.reader
                val oldProviders = reader2.groupGet(reader2.parent, 1) as LocalMap
                val newProviders = ProviderMaps.updateMap(provided, parentMap, oldProviders)
                // The group is skipped only when the composer is skipping, no recomposition is
                // forced and the providers are equal. nodeIndex is then advanced by the node count
                // that skipGroup returns, and the old map is kept.
                if (composer.isSkipping() && !composer.forciblyRecompose && oldProviders.equals(newProviders)) {
                    val count = composer.nodeIndex
                    composer.nodeIndex = composer.reader.skipGroup() + count
                    localMap = oldMap
                    invalid = false
                } else {
                    localMap = composer.updateProviderMap(parentMap, newProviders)
                    // equalsNullSafe is used here, so an equal but newly built map does not mark
                    // the providers invalid.
                    invalid = composer.forciblyRecompose || !equalsNullSafe(localMap, oldMap)
                }
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(localMap)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = localMap
            composer.startGroupWithData(GroupKeys.providerValuesKey, 202, localMap, 0)
            content.call(composer, changed shr 3 and 0xe)
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProviderRestart(provided, content, changed, 3)
            }
        }

        /**
         * The method shows one connection in a bottom sheet coloured with sheetBackground.
         * onDismiss closes the sheet, and onAction reaches the detail content. Skipping needs all
         * three parameters unchanged, since 0x93 masks bits 1, 2, 16 and 128 and 146 is 2+16+128.
         */
        fun ComposeItemRow(
            entry: ConnectionEntry,
            onDismiss: NoArgAction,
            onAction: NoArgAction,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-311764510)
            val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2) or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = composer.consume(ThemeLocals.colors) as ThemeColors
                val background = colors.sheetBackground
                SheetComponents.bottomSheet(
                    onDismiss,
                    null,
                    null,
                    0.0f,
                    false,
                    Shapes.sheetShape(),
                    background, 0L,
                    0L, null, null,
                    null,
                    LambdaFactory.composableLambda(796474816, ConnectionDetailContent(entry, colors, onAction, 1), composer),
                    composer, dirty shr 3 and 0xe, 8094
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ConnectionDetailRestart(
                    entry,
                    onDismiss,
                    onAction,
                    changed, 0
                )
            }
        }

        /**
         * The card fills the full width and calls onClick when tapped. The skip rule is the same
         * as in ComposeItemRow.
         */
        @JvmStatic
        fun ComposeItemCard(
            entry: ConnectionEntry,
            onClick: NoArgAction,
            onAction: NoArgAction,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-785985746)
            val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = composer.consume(ThemeLocals.colors) as ThemeColors
                MiscUtils.clickableCard(
                    MiscUtils.decorate(SizeModifiers.fillMaxWidth(BaseModifier.instance, 1.0f)), 0.0f,
                    12.0f, onClick,
                    LambdaFactory.composableLambda(1179635355, ConnectionDetailContent(entry, colors, onAction, 0), composer),
                    composer, dirty shl 6 and 0x1c00 or 0x6180, 2
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ConnectionDetailRestart(entry, onClick, onAction, changed, 1)
            }
        }

        /**
         * The connections screen is a column made of a header, a search field and one body. The
         * header shows the active count, the traffic totals and a close-all chip. The body is a
         * not-running message, an empty or syncing message, or the filtered lazy list. Once that
         * is drawn, a bottom sheet opens for the selected connection, if any.
         */
        fun ComposeConnectionScreen(
            viewModel: ConnectionsViewModel,
            service: ProxyOwner,
            composer: UiComposer,
            changed: Int
        ) {
            val startAlign = Alignments.horizontalStart
            composer.startRestartGroup(1737835510)
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(service)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val colors = composer.consume(ThemeLocals.colors) as ThemeColors
                // The three flows are collected as state, so a new value from any of them
                // recomposes this screen.
                val connections = StateUtils.collectAsState(viewModel.connectionList, composer)
                val loaded = StateUtils.collectAsState(viewModel.loaded, composer)
                val status = StateUtils.collectAsState(service.statusFlow, composer)
                val queryInputs = arrayOfNulls<Any>(0)
                // The initialiser is remembered once per slot, so rememberSaveable always receives
                // the same lambda instance. The query and selectedId then survive recreation
                // through the saveable registry.
                var queryInit = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (queryInit === empty) {
                    queryInit = SaverInit(8)
                    composer.updateRememberedValue(queryInit)
                }
                val query = SaveableUtils.rememberSaveable(queryInputs, queryInit as NoArgAction, composer) as MutableValue
                val selectedInputs = arrayOfNulls<Any>(0)
                var selectedInit = composer.rememberedValue()
                if (selectedInit === empty) {
                    selectedInit = SaverInit(9)
                    composer.updateRememberedValue(selectedInit)
                }
                val selectedId =
                    SaveableUtils.rememberSaveable(selectedInputs, selectedInit as NoArgAction, composer) as MutableValue
                // The kernel counts as running once loaded or while the service starts
                val running = if (!(loaded.value as Boolean) && (status.value as ServiceStatus) != ServiceStatus.Started
                    && (status.value as ServiceStatus) != ServiceStatus.Starting
                ) 0 else 1
                val columnModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth, 16.0f, 0.0f, 2)
                val top = Arrangements.top
                val columnPolicy = ColumnLayouts.columnPolicy(top, startAlign, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
                val factory = UiNodeOps.nodeFactory
                // This is the emit pattern for a layout node: create it on insertion or reuse it,
                // then set the measure policy, local map, key hash and modifier. The matching
                // end(true) at the bottom closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(UiNodeOps.setLocalMap, composer, localMap)
                NodeUpdater.set(UiNodeOps.setKeyHash, composer, keyHash)
                NodeUpdater.applyHash(composer, UiNodeOps.applyKeyHash)
                NodeUpdater.set(UiNodeOps.setModifier, composer, columnMaterialized)
                val baseModifier = BaseModifier.instance
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0f))
                // Closed entries are excluded here. The count and both byte totals cover only open
                // connections, while the search list below still draws from every connection.
                val active = ArrayList<Any?>()
                for (item in connections.value as List<*>) {
                    if (!(item as ConnectionEntry).isClosed) {
                        active.add(item)
                    }
                }
                val activeSize = active.size
                var uploaded = 0L
                var index = 0
                // Example: two active entries with 1000 and 2500 upload bytes give uploaded 3500,
                // which is then formatted by Libbox.formatBytes.
                while (index < activeSize) {
                    val item = active[index]
                    index++
                    uploaded += (item as ConnectionEntry).uploadBytes
                }
                val activeSize2 = active.size
                var downloaded = 0L
                var index2 = 0
                while (index2 < activeSize2) {
                    val item = active[index2]
                    index2++
                    downloaded += (item as ConnectionEntry).downloadBytes
                }
                val centerAlign = Alignments.verticalCenter
                val rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerAlign, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
                val rowFactory = UiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                NodeUpdater.set(setKeyHash, composer, rowKeyHash)
                val applyKeyHash = UiNodeOps.applyKeyHash
                NodeUpdater.applyHash(composer, applyKeyHash)
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                // The weight of 1 with fill true lets the text column take the width left over
                // after the chip.
                val weight = WeightModifier(1.0f, true)
                val textColumnPolicy = ColumnLayouts.columnPolicy(top, startAlign, composer, 0)
                val textKeyHash = composer.compoundKeyHash.hashCode()
                val textLocalMap = composer.currentLocalMap()
                val textMaterialized = ModifierOps.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy)
                NodeUpdater.set(setLocalMap, composer, textLocalMap)
                InlineHelpers.applyCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdater.set(setModifier, composer, textMaterialized)
                TextComponents.text(
                    StringResources.formatted(R.string.conn_active_count, arrayOf<Any>(active.size), composer),
                    null, colors.textPrimary, StateUtils.sp(17), FontWeights.semiBold, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                )
                TextComponents.text(
                    "\u2191 " + Libbox.formatBytes(uploaded) + "  \u2193 " + Libbox.formatBytes(downloaded),
                    null, colors.textSecondary, StateUtils.sp(12),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                )
                composer.end(true)
                // Each branch opens a replace group with its own key, so the slot table stays
                // aligned whether or not the chip is shown.
                if (!active.isEmpty()) {
                    composer.startReplaceGroup(-1789686352)
                    val chipBackground = ModifierOps.background(
                        PaddingModifiers.clip(baseModifier, Shapes.rounded(12.0f)),
                        colors.chipBackground,
                        SharedUtils.rectangleShape
                    )
                    // The close-all action is rebuilt when the caller marked viewModel as changed
                    // (the masked bits equal 4) or the instance differs, and otherwise it is
                    // reused from the slot.
                    val viewModelChanged = if ((dirty and 0xe) != 4 && !composer.changedInstance(viewModel)) 0 else 1
                    var closeAll = composer.rememberedValue()
                    if (viewModelChanged != 0 || closeAll === empty) {
                        closeAll = CloseAllAction(6, viewModel)
                        composer.updateRememberedValue(closeAll)
                    }
                    val chipModifier = PaddingModifiers.padding(
                        UiBuilders.clickableModifier(chipBackground, closeAll as NoArgAction), 14.0f, 8.0f
                    )
                    val boxPolicy = BoxLayouts.boxPolicy(Alignments.boxCenter, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocalMap = composer.currentLocalMap()
                    val boxMaterialized = ModifierOps.materialize(composer, chipModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                    InlineHelpers.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(setModifier, composer, boxMaterialized)
                    TextComponents.text(
                        StringResources.string(R.string.conn_close_all, composer), null, colors.accentText,
                        StateUtils.sp(12), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 24576, 0, 262122
                    )
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1789234682)
                    composer.end(false)
                }
                composer.end(true)
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 10.0f))
                val queryText = query.value as String
                val queryChanged = composer.changed(query)
                var onQueryChange = composer.rememberedValue()
                // The change callback is keyed on the query holder, so it is rebuilt only when a
                // different holder arrives.
                if (queryChanged || onQueryChange === empty) {
                    onQueryChange = QueryUpdater(query, 5)
                    composer.updateRememberedValue(onQueryChange)
                }
                val queryCallback = onQueryChange as SingleArgAction
                val fieldModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                val leadingIcon = LambdaFactory.composableLambda(1732226855, SearchIcon(colors, 2), composer)
                val fieldShape = Shapes.rounded(12.0f)
                val textColor = colors.textPrimary
                val focusedBorder = colors.focusedBorder
                val unfocusedBorder = colors.unfocusedBorder
                val fieldColors = TextFieldColorsFactory.colors(
                    textColor, textColor, colors.cursorColor, focusedBorder, unfocusedBorder, composer
                )
                val searchState = query
                UiBuilders.outlinedTextField(
                    queryText, queryCallback, fieldModifier, false,
                    null, leadingIcon, null, null, null,
                    null, true, 0, 0, fieldShape, fieldColors,
                    composer, 12583296, 12582912, 1965944
                )
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 10.0f))
                // The running check comes first. A stopped kernel hides the list even when stale
                // connections remain.
                if (running == 0) {
                    composer.startReplaceGroup(-1959529310)
                    EmptyStates.message(StringResources.string(R.string.conn_kernel_not_running, composer), composer, 0)
                    composer.end(false)
                } else if ((connections.value as List<*>).isEmpty()) {
                    composer.startReplaceGroup(-1959525906)
                    val groupKey: Int
                    val messageId: Int
                    // Each message branch gets its own group key, so switching between empty and
                    // syncing replaces the group instead of reusing mismatched slots.
                    if (loaded.value as Boolean) {
                        groupKey = -1959524445
                        messageId = R.string.conn_empty
                    } else {
                        groupKey = -1959523131
                        messageId = R.string.conn_syncing
                    }
                    EmptyStates.message(
                        InlineHelpers.groupedStringResource(composer, groupKey, messageId, composer, false),
                        composer, 0
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-615585852)
                    val matching = ArrayList<Any?>()
                    for (item in connections.value as List<*>) {
                        val entry = item as ConnectionEntry
                        // A blank query keeps every entry. Otherwise an entry stays when its
                        // source or destination contains the query, ignoring case. Example: the
                        // query "443" keeps an entry whose destination ends in ":443".
                        if (!(searchState.value as String).isBlank() &&
                            entry.source?.contains(searchState.value as String, true) != true &&
                            entry.destination?.contains(searchState.value as String, true) != true
                        ) {
                            continue
                        }
                        matching.add(item)
                    }
                    val arrangement = SpacedArrangement(6.0f, true, CommonOps(2))
                    // The list content lambda is rebuilt when the matching list instance, the
                    // selection holder or viewModel changes.
                    val listChanged = composer.changedInstance(matching) or composer.changed(selectedId) or
                        ((dirty and 0xe) == 4 || composer.changedInstance(viewModel))
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        listContent = ConnectionListContent(matching, selectedId, viewModel, 5)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.lazyColumn(
                        24576, 495, null, arrangement, null, null, listContent as SingleArgAction,
                        composer, null, null, null, false
                    )
                    composer.end(false)
                }
                // The selected id is looked up among all connections, closed ones included. The
                // sheet shows only while a matching entry exists.
                val selected = selectedId.value as String?
                if (selected != null) {
                    composer.startReplaceGroup(-614927195)
                    val iterator = (connections.value as List<*>).iterator()
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as ConnectionEntry).id == selected) {
                            found = next
                            break
                        }
                    }
                    val entry = found as ConnectionEntry?
                    val shown: Unit?
                    if (entry == null) {
                        composer.startReplaceGroup(-651549028)
                        composer.end(false)
                        shown = null
                    } else {
                        composer.startReplaceGroup(-651549027)
                        val selectionChanged = composer.changed(selectedId)
                        var dismiss = composer.rememberedValue()
                        if (selectionChanged || dismiss === empty) {
                            dismiss = DismissAction(selectedId, 4)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as NoArgAction
                        // The close action is rebuilt when the entry instance, the view model or
                        // the selection holder changes, so it always acts on the entry currently
                        // shown.
                        val viewModelChanged = (dirty and 0xe) == 4 || composer.changedInstance(viewModel)
                        val closeChanged = composer.changedInstance(entry) or viewModelChanged or composer.changed(selectedId)
                        var close = composer.rememberedValue()
                        if (closeChanged || close === empty) {
                            close = CloseConnectionAction(viewModel, entry, selectedId, 3)
                            composer.updateRememberedValue(close)
                        }
                        ComposeItemRow(entry, onDismiss, close as NoArgAction, composer, 8)
                        composer.end(false)
                        shown = Unit
                    }
                    // The selected connection is gone, so the selection is cleared
                    if (shown == null) {
                        selectedId.value = null
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-614927196)
                    composer.end(false)
                }
                // This closes the outer column node opened above.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ConnectionScreenRestart(viewModel, service, changed, 2)
            }
        }

        /**
         * The method draws a label at a fixed width of 72 beside a value that takes the remaining
         * width. composer.changed compares by equality, unlike the changedInstance checks used by
         * the other functions.
         */
        fun ComposeLabeledValue(label: String?, value: String?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(236938164)
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val colors = composer.consume(ThemeLocals.colors) as ThemeColors
                val baseModifier = BaseModifier.instance
                val rowModifier = PaddingModifiers.paddingWithDefaults(
                    SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 0.0f, 5.0f, 1
                )
                val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, Alignments.verticalTop, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                val factory = UiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(UiNodeOps.setLocalMap, composer, localMap)
                NodeUpdater.set(UiNodeOps.setKeyHash, composer, keyHash)
                NodeUpdater.applyHash(composer, UiNodeOps.applyKeyHash)
                NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
                val labelColor = colors.textSecondary
                val labelSize = StateUtils.sp(13)
                TextComponents.text(
                    label, SizeModifiers.width(baseModifier, 72.0f),
                    labelColor, labelSize, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer,
                    dirty and 0xe or 0x6030, 0, 262120
                )
                val valueColor = colors.textPrimary
                val valueSize = StateUtils.sp(13)
                TextComponents.text(
                    value, WeightModifier(1.0f, true),
                    valueColor, valueSize, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer,
                    dirty shr 3 and 0xe or 0x6000, 0, 262120
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LabeledValueRestart(changed, 0, label, value)
            }
        }

        /**
         * null equals only null. Otherwise the first value's equals decides.
         */
        @JvmStatic
        fun equal(first: Any?, second: Any?): Boolean = equalsNullSafe(first, second)

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = equalsNullSafe(first, second)

        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean {
            if (first == null) {
                return second == null
            }
            return first == second
        }

        @JvmStatic
        fun bufferedChannel(source: Flow<Any?>, capacity: Int): Flow<Any?>? {
            // Accepted capacities are 0 and above, −2 and −1. Capacity −1 becomes size 0 with
            // DROP_OLDEST, while −2 and non-negative sizes keep SUSPEND. Example: 64 becomes a
            // BufferedFlow of 64 with SUSPEND, and −5 reaches throwBadArgument.
            var size = capacity
            if (size >= 0 || size == -2 || size == -1) {
                var policy = BufferOverflow.SUSPEND
                if (size == -1) {
                    policy = BufferOverflow.DROP_OLDEST
                    size = 0
                }
                val context = EmptyContext.instance
                // A MergeableFlow fuses the new buffer into itself instead of being wrapped, so
                // buffers do not stack.
                if (source is MergeableFlow) {
                    return source.fuse(context, size, policy)
                }
                return BufferedFlow(source, context, size, policy)
            }
            throw IllegalArgumentException(
                InlineHelpers.appendInt(size, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ")
            )
        }

        /**
         * The check order decides which put method runs for types that match several checks.
         * Bundle is tested before Parcelable, CharSequence (which covers String) before
         * Serializable, and Parcelable before Serializable. A null value is stored through
         * putString. A key that is not a String makes the cast throw.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<Any?, Any?>): Bundle? {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first as String
                val value = pair.second
                if (value == null) {
                    bundle.putString(key, null)
                } else {
                    if (value is Boolean) {
                        bundle.putBoolean(key, value)
                    } else if (value is Byte) {
                        bundle.putByte(key, value)
                    } else if (value is Char) {
                        bundle.putChar(key, value)
                    } else if (value is Double) {
                        bundle.putDouble(key, value)
                    } else if (value is Float) {
                        bundle.putFloat(key, value)
                    } else if (value is Int) {
                        bundle.putInt(key, value)
                    } else if (value is Long) {
                        bundle.putLong(key, value)
                    } else if (value is Short) {
                        bundle.putShort(key, value)
                    } else if (value is Bundle) {
                        bundle.putBundle(key, value)
                    } else if (value is CharSequence) {
                        bundle.putCharSequence(key, value)
                    } else if (value is Parcelable) {
                        bundle.putParcelable(key, value)
                    } else if (value is BooleanArray) {
                        bundle.putBooleanArray(key, value)
                    } else if (value is ByteArray) {
                        bundle.putByteArray(key, value)
                    } else if (value is CharArray) {
                        bundle.putCharArray(key, value)
                    } else if (value is DoubleArray) {
                        bundle.putDoubleArray(key, value)
                    } else if (value is FloatArray) {
                        bundle.putFloatArray(key, value)
                    } else if (value is IntArray) {
                        bundle.putIntArray(key, value)
                    } else if (value is LongArray) {
                        bundle.putLongArray(key, value)
                    } else if (value is ShortArray) {
                        bundle.putShortArray(key, value)
                    } else if (value is Array<*>) {
                        // For object arrays the component type decides the method. String is
                        // tested before CharSequence, so String arrays use putStringArray. Any
                        // other component type that is Serializable stores the whole array as one
                        // Serializable.
                        val componentType = value.javaClass.componentType
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                // An unsupported array component throws IllegalArgumentException.
                                throw IllegalArgumentException(
                                    "Illegal value array type " + componentType.canonicalName + " for key \"" + key + "\""
                                )
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    } else if (value is Serializable) {
                        bundle.putSerializable(key, value)
                    } else if (value is IBinder) {
                        bundle.putBinder(key, value)
                    } else if (value is Size) {
                        bundle.putSize(key, value)
                    } else if (value !is SizeF) {
                        throw IllegalArgumentException(
                            "Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\""
                        )
                    } else {
                        bundle.putSizeF(key, value)
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun lookupByte(ch: Char): Byte {
            // Only characters below '~' index the table, so every higher character, including '~'
            // itself, maps to 0.
            return if (ch < '~') JsonCharTable.tokenClasses[ch.code] else 0
        }

        /**
         * An Int.MAX_VALUE maximum on the scroll axis means the constraint is unbounded, so a
         * scroll container cannot measure there. The check applies only to the height for vertical
         * scrolling and only to the width otherwise.
         */
        @JvmStatic
        fun checkScrollConstraints(constraints: Long, axis: ScrollAxis) {
            if (axis === ScrollAxis.Vertical) {
                if (ConstraintsOps.maxHeight(constraints) == Int.MAX_VALUE) {
                    StateChecks.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (ConstraintsOps.maxWidth(constraints) == Int.MAX_VALUE) {
                StateChecks.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        /**
         * The result is only −1, 0 or 1, and no subtraction is involved, so extreme values cannot
         * overflow the comparison.
         */
        @JvmStatic
        fun compareInts(first: Int, second: Int): Int {
            if (first < second) {
                return -1
            } else if (first == second) {
                return 0
            } else {
                return 1
            }
        }

        @JvmStatic
        fun compareLongs(first: Long, second: Long): Int {
            if (first < second) {
                return -1
            } else if (first == second) {
                return 0
            } else {
                return 1
            }
        }

        /**
         * All four edges are inclusive, so a point exactly on the right or bottom edge counts as
         * inside. Any NaN coordinate fails every comparison and yields false.
         */
        @JvmStatic
        fun rectContains(bounds: Bounds, x: Float, y: Float): Boolean {
            val left: Float = bounds.left
            if (x <= bounds.right && left <= x) {
                val top = bounds.top
                if (y <= bounds.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        /**
         * From API 26 the count is always 0. Below that, only interior stops with alpha exactly 0
         * are counted, because end stops take one slot each in buildGradientColors. Example: [red,
         * transparent, blue, transparent] gives 1.
         */
        @JvmStatic
        fun countZeroSegments(list: List<ColorValue>): Int {
            if (Build.VERSION.SDK_INT >= 26) {
                return 0
            }
            val lastIndex = list.size - 1
            var count = 0
            for (index in 1 until lastIndex) {
                if (ColorValue.alphaOf(list[index].packed) == 0.0f) {
                    count++
                }
            }
            return count
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // API 28 and above use AsyncHandlers.createAsync. Earlier releases look up the
            // Handler(Looper, Callback, boolean) constructor by reflection and pass true for the
            // boolean.
            if (Build.VERSION.SDK_INT >= 28) {
                return AsyncHandlers.createAsync(looper)
            }
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // Failing to find, access or instantiate the constructor logs a warning and falls
                // back to a plain Handler on the same looper.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped. Runtime exceptions and
                // errors are rethrown as they are, and anything else is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                } else if (cause is Error) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
        }

        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                var allDeleted = true
                // A directory whose listFiles returns null yields false. Every child is visited
                // even after one fails, because the recursive call runs before the flag is
                // checked.
                for (child in file.listFiles() ?: return false) {
                    val deleted = deleteRecursively(child)
                    if (!deleted || !allDeleted) {
                        allDeleted = false
                    }
                }
                return allDeleted
            }
            file.delete()
            return true
        }

        /**
         * The click element is appended after the existing chain, like the three helpers that
         * follow.
         */
        @JvmStatic
        fun withClickAction(modifier: UiModifier, action: SingleArgAction): UiModifier {
            return modifier.then(ClickActionElement(action))
        }

        @JvmStatic
        fun withLongPressAction(modifier: UiModifier, action: SingleArgAction): UiModifier {
            return modifier.then(LongPressElement(action))
        }

        @JvmStatic
        fun withDoubleClickAction(modifier: UiModifier, action: SingleArgAction): UiModifier {
            return modifier.then(DoubleClickElement(action))
        }

        /**
         * The key travels with the action inside the element, next to the action it belongs to.
         */
        @JvmStatic
        fun withCoroutineAction(modifier: UiModifier, key: ActionKey, action: TwoArgAction): UiModifier {
            return modifier.then(CoroutineActionElement(key, action))
        }
    }
}
