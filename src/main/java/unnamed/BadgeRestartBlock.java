/*
 * Restart blocks with three captures, the caller's change flags and default flags. Kind 9 re-runs
 * drawBadge with the modifier, the colour and the content. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;

public final class BadgeRestartBlock implements ah0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int defaults;
    private final int kind;

    public BadgeRestartBlock(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind == 9) {
            ComposeSupport.drawBadge((q71) first, (vp) second, (fs) third, (sh0) composer, sm0.b0(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
