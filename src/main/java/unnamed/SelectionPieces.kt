/*
 * Small stand-ins for the Compose text and scroll-capture internals that the library copies in
 * ProxyTaskCoroutine (kinds 6, 14 and 15) name; the app calls none of them. ClassifierHost holds
 * the text classifier (loaded by ClassifierLoader under the host's lock, the platform's no-op
 * classifier here) and the context classification runs in; ClassifierTask hands the classifier to
 * a request such as SuggestionRequest, which asks for a better selection of a text range (the
 * stand-in suggests none). SelectionHost is the selection manager: its registrar's selectables by
 * id and subselections, the suggestion source, the change callback and the pending suggestion.
 * TextRangeBox packs a range's start in the high and its end in the low 32 bits. A SelectableEntry
 * gives its current text and layout (TextLayoutData); TextDirections.directionAt is the layout
 * direction at an offset. AnchorPoint and SelectionRange describe a selection, LongObjectMapImpl
 * is a map from selectable id to selection and EmptyLongMaps.empty the empty one.
 * ScrollCaptureHandler captures scroll content into the requested IntBounds (here the bounds come
 * back as requested), and RectConversions turns IntBounds into an Android Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class ClassifierHost(val context: CoroutineContext) {
    val mutex = HostMutex()

    var classifier: TextClassifier? = null

    class HostMutex private constructor(private val mutex: Mutex) : Mutex by mutex {
        constructor() : this(Mutex())

        fun lock(continuation: Continuation<Any?>): Any? =
            (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

class ClassifierLoader(private val host: ClassifierHost, completion: Continuation<Any?>?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val classifier = TextClassifier.NO_OP
        host.classifier = classifier
        return classifier
    }
}

class ClassifierTask(private val classifier: TextClassifier?, private val request: ((Any?, Any?) -> Any?)?, completion: Continuation<Any?>?, kind: Int) :
    ((Any?, Any?) -> Any?) {
    override fun invoke(scope: Any?, continuation: Any?): Any? = request?.invoke(classifier, continuation)
}

class SuggestionRequest(private val text: CharSequence, private val packed: Long, private val host: ClassifierHost, completion: Continuation<Any?>?) :
    ((Any?, Any?) -> Any?) {
    override fun invoke(classifier: Any?, continuation: Any?): Any? = null
}

class SelectionHost(val registrar: Registrar, val suggestionSource: Any?, val onSelectionChange: (Any?) -> Any?) {
    var pendingSuggestion: Any? = null

    class Registrar {
        val selectables = HashMap<Long, SelectableEntry>()

        val subselections: MutableValueState = SnapshotMutableState(EmptyLongMaps.empty)
    }
}

class TextRangeBox(val packed: Long) {
    companion object {
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xffffffffL).toInt()

        fun packedEquals(packed: Long, other: Any?): Boolean = other is TextRangeBox && other.packed == packed
    }
}

class SelectableEntry(private val text: () -> CharSequence, val layoutProvider: () -> TextLayoutData?) {
    fun currentText(): CharSequence = text()
}

class TextLayoutData(val rtl: Boolean)

object TextDirections {
    fun directionAt(layout: TextLayoutData, offset: Int): Int =
        if (layout.rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
}

class AnchorPoint(val direction: Int, val offset: Int, val selectableId: Long)

class SelectionRange(val start: AnchorPoint, val end: AnchorPoint, val handlesCrossed: Boolean)

class LongObjectMapImpl : HashMap<Long, Any?>() {
    fun set(key: Long, value: Any?) {
        put(key, value)
    }
}

object EmptyLongMaps {
    val empty = LongObjectMapImpl()
}

class ScrollCaptureHandler {
    fun captureScroll(session: ScrollCaptureSession?, bounds: IntBounds, continuation: Continuation<Any?>): Any? = bounds
}

class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

object RectConversions {
    fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
