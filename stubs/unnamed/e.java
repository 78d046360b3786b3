/*
 * Stands in for minified one-argument lambdas with two captures. Kind 15 is the disposable effect
 * of rememberSwipeState: it points the swipe state at the current anchors and returns a handle
 * that does nothing on dispose. Kind 19 restores a saveable state holder (yz0) from its saved map
 * under the outer registry and the registry proxy. Other kinds return Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e implements wg0 {
    private final int kind;
    private final Object first;
    private final Object second;

    public e(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object h(Object value) {
        switch (kind) {
            case 15:
                ((po0) second).anchors = (ro0) first;
                Function0 onDispose = () -> Unit.INSTANCE;
                return onDispose;
            case 19:
                return new yz0((Map) value, (gx1) first, (fx1) second);
            default:
                return Unit.INSTANCE;
        }
    }
}
