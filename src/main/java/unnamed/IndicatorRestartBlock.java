/*
 * Restart blocks with two captures and the caller's change flags. Kind 0 (the only one) re-runs
 * drawIndicator with the state and colour.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorRestartBlock implements ah0 {
    private final oc0 state;
    private final long color;
    private final int changed;

    public IndicatorRestartBlock(oc0 state, long color, int changed) {
        this.state = state;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        ComposeSupport.drawIndicator(state, color, (sh0) composer, sm0.b0(changed | 1));
        return Unit.INSTANCE;
    }
}
