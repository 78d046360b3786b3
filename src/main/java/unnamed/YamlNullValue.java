/*
 * A YAML null node (kaml's YamlNull).
 */
package unnamed;

public final class YamlNullValue {
}
