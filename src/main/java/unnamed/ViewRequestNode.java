/*
 * The node that answers a bring-into-view request (a library internal, MultiTask 2): contentNode
 * is the scrolling container it asks. resolveBounds finds the requested bounds in the container;
 * the stand-in UI lays nothing out, so there are none to find.
 */
package unnamed;

public final class ViewRequestNode {
    public final ContentNode contentNode;

    public ViewRequestNode(ContentNode contentNode) {
        this.contentNode = contentNode;
    }

    public static Bounds resolveBounds(ViewRequestNode node, LayoutCoords coords, BoundsProvider provider) {
        return null;
    }
}
