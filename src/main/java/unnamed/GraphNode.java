/*
 * A node of a graph, paired with a weight by WeightedNode; compared by identity.
 */
package unnamed;

public class GraphNode {
}
