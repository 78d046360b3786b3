/*
 * Reads one JSON element by handing the lexer's next token kind to the matching reader method and
 * failing on any other kind.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class JsonElementReader(private val reader: JsonReader) {
    suspend operator fun invoke(scope: RecursiveScope): JsonElement {
        val token = with(reader) { lexer.nextTokenKind() }
        when (token.toInt()) {
            // Kinds 1 and 0 both read a plain value and differ only in the flag passed.
            1 -> return reader.readValue(true)
            0 -> return reader.readValue(false)
            6 -> return reader.readObject(scope)
            8 -> return reader.readNestedList()
        }
        reader.lexer.fail("Can't begin reading element, unexpected token")
    }

}
