/*
 * A function of three arguments: the minified kotlin.jvm.functions.Function3 with its method
 * renamed to d. It carries the 3-argument family (ComposableFunction3 and CoroutineFunction3
 * extend it). d is the one abstract method, so a class that implements bh0 overrides d and a Kotlin
 * lambda converts to bh0 through d; the real invoke hands on to d. The same object also serves as
 * a suspend function of two arguments, which is a Function3 whose third argument is the
 * continuation: the suspending d(first, second) calls d(first, second, continuation) and suspends
 * when that returns COROUTINE_SUSPENDED. Written in Kotlin because Kotlin callers call it as a
 * suspend function.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun interface bh0 : (Any?, Any?, Any?) -> Any? {
    fun d(first: Any?, second: Any?, third: Any?): Any?

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = d(first, second, third)

    suspend fun d(first: Any?, second: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> d(first, second, continuation) }
}
