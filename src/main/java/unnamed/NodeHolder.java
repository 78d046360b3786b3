/*
 * A node read by the YAML node reader, as the reader hands it back.
 */
package unnamed;

public final class NodeHolder {
    public final ParsedNode node;

    public NodeHolder(ParsedNode node) {
        this.node = node;
    }
}
