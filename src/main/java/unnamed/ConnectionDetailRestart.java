/*
 * The restart block of a connection's sheet (kind 0, AppUtils.ComposeItemRow) or card (kind 1,
 * AppUtils.ComposeItemCard): calls the function again with the same arguments.
 */
package unnamed;

/**
 * Replays one connection composable with the arguments it captured, so the composer can rerun that
 * scope by itself; the same entry, onClick and onAction go back in unchanged.
 */
public final class ConnectionDetailRestart implements TwoArgAction {
    public final ConnectionEntry entry;
    public final NoArgAction onClick;
    public final NoArgAction onAction;
    public final int changed;
    public final int kind;

    public ConnectionDetailRestart(ConnectionEntry entry, NoArgAction onClick, NoArgAction onAction, int changed,
            int kind) {
        this.entry = entry;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object call(Object composer, Object ignored) {
        // The saved flags get their lowest bit set before updateChangedFlags converts them for the
        // new call, as Compose restart blocks do.
        int flags = ComposerKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 takes the card path, not only 1.
        if (kind == 0) {
            AppUtils.Companion.ComposeItemRow(entry, onClick, onAction, (UiComposer) composer, flags);
        } else {
            AppUtils.ComposeItemCard(entry, onClick, onAction, (UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
