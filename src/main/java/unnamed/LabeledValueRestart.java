/*
 * The restart block of a labelled value row (AppUtils.ComposeLabeledValue): calls it again with
 * the same label and value.
 */
package unnamed;

public final class LabeledValueRestart implements TwoArgAction {
    public final int changed;
    public final int kind;
    public final String label;
    public final String value;

    public LabeledValueRestart(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object call(Object composer, Object ignored) {
        AppUtils.Companion.ComposeLabeledValue(label, value, (UiComposer) composer,
                ComposerKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
