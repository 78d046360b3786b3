/*
 * Stands in for minified draw blocks with four captures. Kind 2 draws the pull-refresh indicator's
 * arc and arrow; nothing is drawn in the stand-in, so it only returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ri implements wg0 {
    private final Object first;
    private final Object second;
    private final long color;
    private final Object fourth;
    private final int kind;

    public ri(Object first, Object second, long color, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.color = color;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        return Unit.INSTANCE;
    }
}
