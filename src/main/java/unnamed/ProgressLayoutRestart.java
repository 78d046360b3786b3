/*
 * The restart block of AppUtils.ComposeProgressLayout: calls it again with the same model and
 * content.
 */
package unnamed;

public final class ProgressLayoutRestart implements TwoArgAction {
    public final ProgressModel model;
    public final ComposableContent content;
    /**
     * The flags of the original call. call ORs 1 into a copy, so this value stays the same each
     * time the block runs.
     */
    public final int changed;
    public final int kind;

    public ProgressLayoutRestart(ProgressModel model, ComposableContent content, int changed, int kind) {
        this.model = model;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object call(Object composer, Object ignored) {
        // The first argument is cast to UiComposer. The stored model and content are passed with
        // the flags run through updateChangedFlags, and the second argument is ignored.
        AppUtils.ComposeProgressLayout(model, content, (UiComposer) composer,
                ComposerKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
