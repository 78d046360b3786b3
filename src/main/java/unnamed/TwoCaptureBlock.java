/*
 * Two-argument composable blocks with two captures. Kind 7 is the restart block of drawLabel (text,
 * modifier) with the caller's change flags. Kind 11 is the content of drawPreviewSurface under its
 * saveable state holder: it runs the content with the holder unless the composer skips it. Other
 * kinds do nothing.
 */
package unnamed;

import kotlin.Unit;

public final class TwoCaptureBlock implements ah0 {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public TwoCaptureBlock(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    public TwoCaptureBlock(Object first, Object second, int kind) {
        this(first, second, 0, kind);
    }

    @Override
    public Object e(Object composer, Object flags) {
        sh0 c = (sh0) composer;
        switch (kind) {
            case 7:
                ComposeSupport.drawLabel((String) first, (q71) second, c, sm0.b0(changed | 1));
                break;
            case 11:
                int bits = (Integer) flags;
                if (c.S(bits & 1, (bits & 3) != 2)) {
                    ((fs) first).d(second, c, 0);
                } else {
                    c.V();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
