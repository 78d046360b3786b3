/*
 * The restart block of the connections screen (AppUtils.ComposeConnectionScreen): calls it again
 * with the same view models.
 */
package unnamed;

public final class ConnectionScreenRestart implements TwoArgAction {
    public final ConnectionsViewModel viewModel;
    public final ProxyOwner service;
    public final int changed;
    public final int kind;

    public ConnectionScreenRestart(ConnectionsViewModel viewModel, ProxyOwner service, int changed, int kind) {
        this.viewModel = viewModel;
        this.service = service;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object call(Object composer, Object ignored) {
        AppUtils.Companion.ComposeConnectionScreen(viewModel, service, (UiComposer) composer,
                ComposerKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
