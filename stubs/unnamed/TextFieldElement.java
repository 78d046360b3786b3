/*
 * Stands in for the Compose foundation text-field modifier (the editable core of a text field):
 * it gives the node it is set on the shown text and the handler a new text goes to.
 */
package unnamed;

public final class TextFieldElement extends ModifierNodeElement {
    public final String value;
    public final wg0 onValueChange;

    public TextFieldElement(String value, wg0 onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    void applyTo(LayoutNode node) {
        node.editableText = value;
        node.onValueChange = onValueChange;
    }
}
