/*
 * Base class of the first commit's suspend lambdas written in Kotlin with hand-written state
 * machines (invokeSuspend(result: Any?), create(completion, value), each resume step passing `this`
 * as the continuation). Kotlin cannot extend the runtime's SuspendLambda with these signatures (it
 * types invokeSuspend's result as Result), so this base does what the runtime's does: it is the
 * lambda's continuation, and when a call it made resumes it, it dispatches the next step through
 * the context's dispatcher (as an intercepted continuation does), runs invokeSuspend with the raw
 * result (the value, or a failure that throwOnFailure throws), and passes the final result or the
 * exception on to the completion. The runtime starts such a lambda through its invoke, which
 * builds a fresh instance through create and runs the first step.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class SuspendLambdaBase(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** The context under the names the bodies also call it by. */
    fun context(): CoroutineContext = context

    val storedContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        val raw = if (error != null) CoroutineUtils.createFailure(error) else result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(raw) })
        } else {
            step(raw)
        }
    }

    private fun step(raw: Any?) {
        val outcome = try {
            invokeSuspend(raw)
        } catch (error: Throwable) {
            completion!!.resumeWith(Result.failure(error))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
