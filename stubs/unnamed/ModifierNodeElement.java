/*
 * Stands in for Compose UI's ModifierNodeElement: one element of a modifier chain. Folding gives
 * the element to the accumulator, an element test asks the predicate about the element. create,
 * update, getKey and setKey have neutral bodies (no modifier node is kept; nothing is measured or
 * drawn). applyTo is the stand-in's own hook: when a node's modifier is set, each element of the
 * chain fills on the node what it shows to a reader (a click handler, a toggle, editable text);
 * most elements show nothing.
 */
package unnamed;

public abstract class ModifierNodeElement implements Modifier {
    public ModifierNode create() {
        return null;
    }

    public void update(ModifierNode node) {
    }

    public ModifierNode getKey() {
        return null;
    }

    public void setKey(ModifierNode node) {
    }

    void applyTo(LayoutNode node) {
    }

    @Override
    public Object evaluate(Accumulator accumulator, Object initial) {
        return accumulator.e(initial, this);
    }

    @Override
    public boolean visit(ValueTransform predicate) {
        return !Boolean.FALSE.equals(predicate.h(this));
    }
}
