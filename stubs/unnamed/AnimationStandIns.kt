/*
 * Stands in for the Compose animation pieces the suspend bodies of BackgroundTasks
 * (BackgroundTaskCoroutine.kt) drive. The UI stand-in measures and draws nothing, so an animation
 * has no frames to run through: it takes its target value at once.
 * - SpringSpec / springSpec: a spring animation spec (stiffness, visibility threshold).
 * - FloatAnimationState: an animated float (Compose's AnimationState); animateState moves it to the
 *   target. IndicatorState holds one (a pull-to-refresh indicator's).
 * - ValueAnimatable: Compose's Animatable of a float; OffsetHolder holds one as its offset.
 * - AnimationLoopHost: the host of an animation loop: trigger wakes the loop (null: no waiting),
 *   animator is the running FrameAnimator, null while none runs.
 * - FrameWaiter / frameClockOf: the frame clock of a coroutine context (MonotonicFrameClock);
 *   awaitFrame waits one frame time (16 ms) and hands the frame time in ns to the callback.
 *   FrameCallbackAdapter wraps a FrameLambdas body (kind is its minified case index), whose
 *   body the stand-in has no use for.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay

data class SpringSpec(val stiffness: Float, val visibilityThreshold: Float)

fun springSpec(stiffness: Float, visibilityThreshold: Float) = SpringSpec(stiffness, visibilityThreshold)

class FloatAnimationState(var value: Float) {
    suspend fun animateState(target: Float, spec: SpringSpec, sequential: Boolean) {
        value = target
    }
}

class IndicatorState(val animationState: Any)

class ValueAnimatable(var value: Float) {
    suspend fun animateTo(target: Float) {
        value = target
    }
}

class OffsetHolder(val offset: ValueAnimatable)

fun interface FrameAnimator {
    fun onFrame()
}

class AnimationLoopHost(var trigger: ReceiveChannel<Unit>?, var animator: Any?)

class FrameLambdas(private val kind: Int) {
    fun invoke(frameTimeNanos: Long) {
    }
}

class FrameCallbackAdapter(private val body: FrameLambdas, private val kind: Int) {
    fun invoke(frameTimeNanos: Long) {
        body.invoke(frameTimeNanos)
    }
}

object FrameWaiter {
    suspend fun awaitFrame(callback: FrameCallbackAdapter) {
        delay(16L)
        callback.invoke(System.nanoTime())
    }
}

fun frameClockOf(context: CoroutineContext): FrameWaiter = FrameWaiter
