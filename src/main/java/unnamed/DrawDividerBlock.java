/*
 * The restart block of drawDivider: re-runs it with the padding of the last pass, the caller's
 * change flags and default flags.
 */
package unnamed;

import kotlin.Unit;

public final class DrawDividerBlock implements ah0 {
    private final float padding;
    private final int changed;
    private final int defaults;

    public DrawDividerBlock(float padding, int changed, int defaults) {
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        ComposeSupport.drawDivider(padding, (sh0) composer, sm0.b0(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
