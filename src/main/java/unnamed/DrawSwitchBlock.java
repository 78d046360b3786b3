/*
 * The restart block of drawSwitch: re-runs it with the state, the toggle action and the modifier
 * of the last pass and the caller's change flags.
 */
package unnamed;

import kotlin.Unit;

public final class DrawSwitchBlock implements ah0 {
    private final boolean on;
    private final wg0 onToggle;
    private final q71 modifier;
    private final int changed;

    public DrawSwitchBlock(boolean on, wg0 onToggle, q71 modifier, int changed) {
        this.on = on;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        ComposeSupport.drawSwitch(on, onToggle, modifier, (sh0) composer, sm0.b0(changed | 1));
        return Unit.INSTANCE;
    }
}
