/*
 * Restart blocks with a modifier, a content and the caller's change flags. Kind 1 re-runs drawCard.
 * Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;

public final class k02 implements ah0 {
    private final q71 modifier;
    private final fs content;
    private final int changed;
    private final int kind;

    public k02(q71 modifier, fs content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind == 1) {
            ComposeSupport.drawCard(modifier, content, (sh0) composer, sm0.b0(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
