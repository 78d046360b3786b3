/*
 * Stands in for Compose UI's onGloballyPositioned helper under a descriptive name. Nothing is laid
 * out, so the callback is only kept on the node.
 */
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static UiModifier onLayout(UiModifier modifier, Callback1 onLayout) {
        return modifier.then(new OnLayoutElement(onLayout));
    }
}
