/*
 * Stands in for a minified text context-menu action: kind 1 runs first and then, when given,
 * second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class k12 implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int kind;

    public k12(Function0 first, Function0 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.invoke();
        if (second != null) {
            second.invoke();
        }
        return Unit.INSTANCE;
    }
}
