/*
 * The restart block of EqualityPolicy.renderIcon (kind 0 where the icon had no drawable yet, 1
 * after it was drawn): when the composition runs the scope again, it calls renderIcon with the
 * same icon and the recorded changed flags.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;

public final class RenderIconRestartBlock implements ah0 {
    private final EqualityPolicy policy;
    private final Icon icon;
    private final int changed;
    private final int kind;

    public RenderIconRestartBlock(EqualityPolicy policy, Icon icon, int changed, int kind) {
        this.policy = policy;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object flags) {
        policy.renderIcon(icon, (sh0) composer, sm0.b0(changed | 1));
        return Unit.INSTANCE;
    }
}
