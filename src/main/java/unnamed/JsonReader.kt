/*
 * Reads JSON elements from a lexer, as kotlinx.serialization's tree reader does (JsonElementReader
 * dispatches on the lexer's next token kind): readValue reads a plain value, readObject an object
 * and readNestedList an array; lexer.fail reports malformed input. The copy keeps no input behind
 * the lexer: it is always at the end of the input (token kind 10), and the readers return
 * JsonNull. RecursiveScope is the scope of the deep-recursive function the tree reader runs in.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

typealias RecursiveScope = DeepRecursiveScope<Unit, JsonElement>

class JsonReader {
    val lexer = Lexer()

    fun readValue(isString: Boolean): JsonElement = JsonNull

    fun readObject(scope: RecursiveScope): JsonElement = JsonNull

    fun readNestedList(): JsonElement = JsonNull

    class Lexer {
        fun nextTokenKind(): Byte = 10

        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }
}
