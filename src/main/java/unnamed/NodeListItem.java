/*
 * One row of the node list: the node's id, the label it is shown under (NodeLabels) and its
 * details line (null when the node has none).
 */
package unnamed;

public final class NodeListItem {
    public final String id;
    public final String text;
    public final String details;

    public NodeListItem(String id, String text, String details) {
        this.id = id;
        this.text = text;
        this.details = details;
    }
}
