/*
 * The decoder of the YAML format (kaml's YamlInput); only its class is named, in the message of a
 * YAML-only serializer used with another format.
 */
package unnamed;

public abstract class YamlFormatDecoder {
}
