/*
 * The restart block of drawRow: re-runs it with the texts, the switch state, whether the row is
 * clickable and its action from the last pass, the caller's change flags and default flags.
 */
package unnamed;

import kotlin.Unit;

public final class DrawRowBlock implements ah0 {
    private final String left;
    private final String right;
    private final boolean on;
    private final boolean clickable;
    private final wg0 onClick;
    private final int changed;
    private final int defaults;

    public DrawRowBlock(String left, String right, boolean on, boolean clickable, wg0 onClick, int changed,
            int defaults) {
        this.left = left;
        this.right = right;
        this.on = on;
        this.clickable = clickable;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        ComposeSupport.drawRow(left, right, on, clickable, onClick, (sh0) composer, sm0.b0(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
