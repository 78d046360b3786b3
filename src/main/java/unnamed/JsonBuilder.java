/*
 * The map of a Clash transport block (ws, gRPC or HTTP options), a JsonMap under the name the
 * transport writers use.
 */
package unnamed;

public class JsonBuilder extends JsonMap {
}
