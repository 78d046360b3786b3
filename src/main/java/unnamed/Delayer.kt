/*
 * Suspends a coroutine for a time without blocking its thread (kotlinx.coroutines' delay), for
 * hand-written coroutine bodies that pass their continuation: pause returns COROUTINE_SUSPENDED,
 * and the continuation is resumed once the time has passed. Kotlin, as the bodies are, because a
 * Java member that takes a continuation reads in Kotlin as a suspend function.
 */
package unnamed

import kotlin.coroutines.Continuation

object Delayer {
    val instance: Delayer
        get() = this

    fun pause(timeMillis: Long, continuation: Continuation<Any?>): Any? = KotlinHelpers.delay(timeMillis, continuation)
}
