/*
 * Predicates that compare an item with a captured value, chosen by kind; kind 10 matches the
 * simple route rule whose domain pattern equals the captured pattern (for removing it).
 */
package unnamed;

import com.ixrerel.proxy.data.SimpleRouteRule;

import kotlin.jvm.functions.Function1;

public final class CapturingLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public CapturingLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object item) {
        return ((SimpleRouteRule) item).domain.equals(captured);
    }
}
