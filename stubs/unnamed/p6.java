/*
 * Stands in for a minified dispose action of a DisposableEffect (what the effect returns, run when
 * the effect leaves): kind 3 removes the back callback it holds from its dispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class p6 implements Function0 {
    public final int kind;
    public final Object target;

    public p6(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            ((kg) target).remove();
        }
        return Unit.INSTANCE;
    }
}
