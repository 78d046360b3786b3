/*
 * Stands in for Compose UI's onGloballyPositioned element: the callback would get the node's
 * coordinates after each layout. Nothing is laid out, so it is only kept on the node.
 */
package unnamed;

public final class OnLayoutElement extends ModifierNodeElement {
    public final wg0 onLayout;

    public OnLayoutElement(wg0 onLayout) {
        this.onLayout = onLayout;
    }
}
