/*
 * The restart block of AppUtils.ComposeStatusLayout: calls it again with the same model and
 * content.
 */
package unnamed;

public final class StatusLayoutRestart implements TwoArgAction {
    public final StatusModel model;
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public StatusLayoutRestart(StatusModel model, ComposableContent content, int changed, int kind) {
        this.model = model;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The composer arrives as the first argument; the second is not read, and the call always
     * returns Unit.
     */
    @Override
    public Object call(Object composer, Object ignored) {
        // Re-runs the layout with the captured model and content; changed gets its lowest bit set
        // before updateChangedFlags turns it into the mask passed on.
        AppUtils.Companion.ComposeStatusLayout(model, content, (UiComposer) composer,
                ComposerKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
