/*
 * Reads a YAML document (a Clash or mihomo config) into the JSON element tree the app reads it
 * through: mappings become objects keyed by the key's text, sequences arrays, scalars string
 * primitives (their text as written) and nulls JsonNull; a tagged node is read as the node it
 * tags. Anchors and aliases are allowed, as Clash configs use them. toJson returns null when the
 * text is not a YAML document.
 */
package unnamed

import com.charleskorn.kaml.AnchorsAndAliases
import com.charleskorn.kaml.Yaml
import com.charleskorn.kaml.YamlConfiguration
import com.charleskorn.kaml.YamlList
import com.charleskorn.kaml.YamlMap
import com.charleskorn.kaml.YamlNode
import com.charleskorn.kaml.YamlNull
import com.charleskorn.kaml.YamlScalar
import com.charleskorn.kaml.YamlTaggedNode
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object YamlConverter {
    private val yaml = Yaml(configuration = YamlConfiguration(anchorsAndAliases = AnchorsAndAliases.Permitted()))

    @JvmStatic
    fun toJson(text: String): JsonElement? =
        try {
            convert(yaml.parseToYamlNode(text))
        } catch (e: Exception) {
            null
        }

    private fun convert(node: YamlNode): JsonElement = when (node) {
        is YamlMap -> JsonObject(node.entries.entries.associate { (key, value) -> key.content to convert(value) })
        is YamlList -> JsonArray(node.items.map { convert(it) })
        is YamlScalar -> JsonPrimitive(node.content)
        is YamlNull -> JsonNull
        is YamlTaggedNode -> convert(node.innerNode)
    }
}
