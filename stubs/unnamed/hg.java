/*
 * Stands in for minified no-argument actions with a one-argument action and a flag. Kind 2 is the
 * click on a switch's track: it hands the flipped state to the toggle action. Other kinds do
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class hg implements Function0 {
    private final int kind;
    private final wg0 action;
    private final boolean flag;

    public hg(int kind, wg0 action, boolean flag) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            action.h(!flag);
        }
        return Unit.INSTANCE;
    }
}
