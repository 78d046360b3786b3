/*
 * Restart blocks with the caller's change flags and one capture. Kind 0 re-runs drawSubtitle with
 * the text. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;

public final class SubtitleRestartBlock implements ah0 {
    private final int changed;
    private final int kind;
    private final Object first;

    public SubtitleRestartBlock(int changed, int kind, Object first) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind == 0) {
            ComposeSupport.drawSubtitle((String) first, (sh0) composer, sm0.b0(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
