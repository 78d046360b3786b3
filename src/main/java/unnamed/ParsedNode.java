/*
 * A node read from a YAML document (kaml's YamlNode).
 */
package unnamed;

public final class ParsedNode {
}
