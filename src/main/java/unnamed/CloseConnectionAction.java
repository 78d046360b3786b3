/*
 * The close action of one connection (on its card and in its sheet): closes the entry in the view
 * model and clears the selection, which closes the sheet (kind is the merged minified class's
 * case, 3).
 */
package unnamed;

public final class CloseConnectionAction implements NoArgAction {
    public final ConnectionsViewModel viewModel;
    public final ConnectionEntry entry;
    public final MutableValue selectedId;
    public final int kind;

    public CloseConnectionAction(ConnectionsViewModel viewModel, ConnectionEntry entry, MutableValue selectedId,
            int kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.selectedId = selectedId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.close(entry.id);
        selectedId.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
