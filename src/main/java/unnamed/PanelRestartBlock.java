/*
 * The restart block of drawPanel: re-runs it with the values of the last pass and the caller's
 * change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds every argument of one drawPanel call, so that e can repeat that call as it was; only the
 * composer comes in fresh on each run.
 */
public final class PanelRestartBlock implements ah0 {
    private final boolean refreshing;
    private final Function0 onRefresh;
    private final q71 modifier;
    private final bs1 state;
    private final g3 contentAlignment;
    private final bh0 indicator;
    private final fs content;
    /**
     * The caller's change flags from the last pass. e ORs 1 into a copy before handing it on, so
     * this field keeps its value across repeats.
     */
    private final int changed;

    public PanelRestartBlock(boolean refreshing, Function0 onRefresh, q71 modifier, bs1 state, g3 contentAlignment,
            bh0 indicator, fs content, int changed) {
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.state = state;
        this.contentAlignment = contentAlignment;
        this.indicator = indicator;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        ComposeSupport.drawPanel(refreshing, onRefresh, modifier, state, contentAlignment, indicator, content,
            (sh0) composer, sm0.b0(changed | 1));
        return Unit.INSTANCE;
    }
}
