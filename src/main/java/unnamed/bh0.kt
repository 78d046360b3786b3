/*
 * bh0, the function of three arguments (bh0.java), also serves as a suspend function of two
 * arguments, which is a Function3 whose third argument is the continuation: d(first, second)
 * calls d(first, second, continuation) and suspends when that returns COROUTINE_SUSPENDED.
 * Written in Kotlin because Kotlin callers call it as a suspend function (delayer.d(a, b)).
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun bh0.d(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> d(first, second, continuation) }
