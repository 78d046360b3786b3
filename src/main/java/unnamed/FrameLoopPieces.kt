/*
 * Small stand-ins for the Compose runtime internals that the library copies in ProxyTaskCoroutine
 * (kinds 0, 1, 11 and 20) name; the app calls none of them, and the UI stand-in draws no frames.
 * TaskCoroutine is the block such a copy runs in a scope (TaskConfig and TaskState its inputs), and
 * LoopBlock a recomposer's loop; both finish at once. LoopOwner carries the loop's parent job and
 * context, LoopHandle the job tied to it, and a ReleaseOwner's registry releases a Registration (the stand-in keeps none).
 * ParseOutcome.monotonicFrameClock gives the frame clock of a context: withFrameNanos calls the
 * frame callback with the current time. FrameLambda is a scroll animation's frame step: with no
 * scroll to animate it sets the velocity holder to 0. ScopedLambda is the value such a loop
 * watches while idle and IdleCheck its test. ContextKeys.restrictedKey marks a context in which
 * frames may not be awaited, and FrameErrors.throwRestricted reports that. AnimatableValue is an
 * animated value; animating it snaps it to the target. AnimationDefaults.defaultSpring is the
 * default spec (none in the stand-in). ScrollSource is what a scroll animation reads.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias CoroutineContext = CoroutineContext

class TaskConfig

class TaskState

class TaskCoroutine(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) : (Any?, Any?) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class LoopBlock(private val owner: LoopOwner, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class LoopOwner(val parentJob: Job?, val loopContext: CoroutineContext)

class LoopHandle {
    var job: Job? = null
}

class Registration

class ReleaseOwner {
    private val registry = Registry()

    fun registry(): Registry = registry

    class Registry {
        fun release(registration: Registration) {
        }
    }
}

object ParseOutcome {
    fun monotonicFrameClock(context: CoroutineContext): FrameClock = FrameClock

    object FrameClock {
        fun withFrameNanos(frame: (Any?) -> Any?, continuation: Continuation<Any?>): Any? = frame.invoke(System.nanoTime())
    }
}

class ScrollSource

class FrameLambda(
    private val state: MutableValueState?,
    private val source: ScrollSource?,
    private val velocity: FloatHolder,
    private val scope: CoroutineScope?,
    kind: Int,
) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? {
        velocity.value = 0.0f
        return Unit
    }
}

class ScopedLambda(kind: Int, private val scope: CoroutineScope?) : () -> Any? {
    override fun invoke(): Any? = 0.0f
}

class IdleCheck(kind: Int, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? = value != 0.0f
}

object ContextKeys {
    val restrictedKey: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object FrameErrors {
    fun throwRestricted(): Nothing =
        throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
}

class AnimatableValue(initial: Any?) {
    val targetValue: ValueState = SnapshotMutableState(initial)

    private var current: Any? = initial

    fun currentValue(): Any? = current

    companion object {
        fun animateToDefault(
            animatable: AnimatableValue,
            target: Any?,
            spec: AnimSpec?,
            listener: Any?,
            continuation: Continuation<Any?>,
            defaults: Int,
        ): Any? {
            (animatable.targetValue as MutableValueState).setValue(target)
            animatable.current = target
            return Unit
        }
    }
}

object AnimationDefaults {
    val defaultSpring: AnimSpec? = null
}
