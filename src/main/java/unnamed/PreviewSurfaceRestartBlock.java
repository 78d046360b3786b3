/*
 * Restart blocks with one captured content and the caller's change flags. Kind 1 re-runs
 * drawPreviewSurface. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewSurfaceRestartBlock implements ah0 {
    private final fs content;
    private final int changed;
    private final int kind;

    public PreviewSurfaceRestartBlock(fs content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind == 1) {
            ComposeSupport.drawPreviewSurface(content, (sh0) composer, sm0.b0(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
