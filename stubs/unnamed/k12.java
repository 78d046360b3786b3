/*
 * Stands in for a minified text context-menu action: kind 1 runs first and then, when given,
 * second.
 */
package unnamed;

import kotlin.Unit;

public final class k12 implements lg0 {
    public final lg0 first;
    public final lg0 second;
    public final int kind;

    public k12(lg0 first, lg0 second, int kind) {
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
