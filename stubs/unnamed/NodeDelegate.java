/*
 * Stands in for Compose UI's DelegatableNode: something that is, or delegates to, a modifier node.
 */
package unnamed;

public interface NodeDelegate {
}
