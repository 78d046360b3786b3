/*
 * Stands in for minified no-argument actions with four captures. Kind 1 is the side effect of
 * rememberSwipeState: it writes the current initial anchor, threshold and options into the
 * remembered swipe state. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class y50 implements Function0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public y50(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            po0 state = (po0) second;
            state.initial = (Float) first;
            state.threshold = (Float) third;
            state.options = (oo0) fourth;
        }
        return Unit.INSTANCE;
    }
}
