/*
 * Stands in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction: what a node
 * visitor tells the walk to do next.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
