/*
 * Stands in for minified one-argument lambdas with one capture. Kind 28 is the pull-refresh
 * indicator's semantics block; the stand-in's semantics carry nothing, so it only returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class o implements wg0 {
    private final int kind;
    private final Object first;

    public o(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object h(Object value) {
        return Unit.INSTANCE;
    }
}
