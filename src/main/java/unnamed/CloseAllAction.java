/*
 * The connections screen's close-all chip: closes every open connection of the view model (kind
 * is the merged minified class's case, 6).
 */
package unnamed;

public final class CloseAllAction implements NoArgAction {
    public final int kind;
    public final ConnectionsViewModel viewModel;

    public CloseAllAction(int kind, ConnectionsViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.closeAll();
        return kotlin.Unit.INSTANCE;
    }
}
