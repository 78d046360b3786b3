/*
 * Closes the connection sheet: clears the selected connection id (kind is the merged minified
 * class's case, 4).
 */
package unnamed;

public final class DismissAction implements NoArgAction {
    public final MutableValue selectedId;
    public final int kind;

    public DismissAction(MutableValue selectedId, int kind) {
        this.selectedId = selectedId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedId.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
