/*
 * Stands in for a Compose UI modifier element whose node is a LayoutNodeBase; create and update
 * have neutral bodies.
 */
package unnamed;

public abstract class SlotAdapter extends ModifierNodeElement {
    @Override
    public LayoutNodeBase create() {
        return null;
    }

    public void update(LayoutNodeBase node) {
    }
}
