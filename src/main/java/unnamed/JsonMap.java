/*
 * The JSON object builder under the name the TLS writers and the Clash proxy-entry writer use (see
 * ObjectBuilder); for Clash it is the map of one YAML entry.
 */
package unnamed;

public class JsonMap extends TlsOptionsBuilder {
}
