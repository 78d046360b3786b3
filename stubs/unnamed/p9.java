/*
 * Stands in for minified no-argument calculations with one capture. Kind 24 gives the pull-refresh
 * indicator's progress: the pulled fraction of its state, at most 1. Other kinds give nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class p9 implements Function0 {
    private final int kind;
    private final Object first;

    public p9(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            return Math.min(1.0F, ((oc0) first).fraction);
        }
        return null;
    }
}
