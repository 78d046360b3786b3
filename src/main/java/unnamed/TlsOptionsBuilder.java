/*
 * The JSON object builder under the name the DNS and inbound writers use (see ObjectBuilder).
 */
package unnamed;

public class TlsOptionsBuilder extends ObjectBuilder {
}
