/*
 * Kotlin-only names of kotlin stdlib types, as the Kotlin files of this package use them: each is
 * the real type. Done is Unit (Done.instance, like UnitValue.instance, is Unit itself), PairValue a
 * Pair, NoBranchMatchedException the exception of a when that meets a value it does not list, and
 * Callable1 and Callable2 the function types of one and two arguments. KeyValuePair is a Pair too,
 * UninitializedPropertyError the exception of a lateinit property read before it was set, and
 * truncate(n, text) keeps the first n characters of text (take).
 */
package unnamed

typealias Done = Unit

val Unit.instance: Unit
    get() = Unit

typealias PairValue = Pair<Any?, Any?>

typealias NoBranchMatchedException = NoWhenBranchMatchedException

typealias Callable1 = (Any?) -> Any?

typealias Callable2 = (Any?, Any?) -> Any?

typealias KeyValuePair = Pair<Any?, Any?>

typealias UninitializedPropertyError = UninitializedPropertyAccessException

fun truncate(maxLength: Int, text: String): String = text.take(maxLength)
