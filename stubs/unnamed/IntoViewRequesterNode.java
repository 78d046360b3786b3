/*
 * Stands in for Compose foundation's BringIntoViewRequester node: it points back at its requester.
 */
package unnamed;

public final class IntoViewRequesterNode extends LayoutNodeBase {
    public IntoViewRequester requester;
}
