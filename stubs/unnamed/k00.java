/*
 * Stands in for minified no-argument actions with six captures. Kind 1 is the side effect of
 * rememberWithKeys: it writes the current saver, registry, key, value and inputs into the
 * remembered holder. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class k00 implements Function0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final Object sixth;
    private final int kind;

    public k00(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            dx1 holder = (dx1) first;
            holder.saver = (vx1) second;
            holder.registry = (gx1) third;
            holder.key = (String) fourth;
            holder.h = fifth;
            holder.i = (Object[]) sixth;
        }
        return Unit.INSTANCE;
    }
}
