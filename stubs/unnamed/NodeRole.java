/*
 * Stands in for Compose UI's semantics Role (button, checkbox, switch, ...); the helpers only read
 * whether a node has one.
 */
package unnamed;

public final class NodeRole {
}
