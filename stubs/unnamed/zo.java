/*
 * Stands in for minified one-argument lambdas with one capture. Kind 1 is the layout callback of
 * withLayoutAction: it runs the captured no-argument action. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class zo implements wg0 {
    private final int kind;
    private final Object first;

    public zo(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object h(Object value) {
        if (kind == 1) {
            ((Function0) first).invoke();
        }
        return Unit.INSTANCE;
    }
}
