/*
 * The restart block of a composition-local provider: kind 2 calls AppUtils.ComposeSingleState
 * again with its one provided value, kind 3 AppUtils.ComposeMultiState with its array.
 */
package unnamed;

/**
 * Each public constructor fills exactly one of provided and providedAll and leaves the other null.
 */
public final class ProviderRestart implements TwoArgAction {
    public final ProvidedLocal provided;
    public final ProvidedLocal[] providedAll;
    public final TwoArgAction content;
    public final int changed;
    public final int kind;

    public ProviderRestart(ProvidedLocal provided, TwoArgAction content, int changed, int kind) {
        this(provided, null, content, changed, kind);
    }

    public ProviderRestart(ProvidedLocal[] providedAll, TwoArgAction content, int changed, int kind) {
        this(null, providedAll, content, changed, kind);
    }

    /**
     * Both public constructors pass through here, each giving null for the field it does not fill.
     */
    private ProviderRestart(ProvidedLocal provided, ProvidedLocal[] providedAll, TwoArgAction content, int changed,
            int kind) {
        this.provided = provided;
        this.providedAll = providedAll;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object call(Object composer, Object ignored) {
        // The flags are worked out once, before the branch, with 1 ORed in, so both paths receive
        // the same value.
        int flags = ComposerKt.updateChangedFlags(changed | 1);
        // Only kind 2 takes the single-value path. Any other kind, 3 included, calls
        // ComposeMultiState with providedAll, so the kind must match the constructor that was
        // used.
        if (kind == 2) {
            AppUtils.ComposeSingleState(provided, content, (UiComposer) composer, flags);
        } else {
            AppUtils.ComposeMultiState(providedAll, content, (UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
