/*
 * Predicates that compare an item with a captured value, chosen by kind; kind 12 matches the
 * subscription whose id equals the captured id (for removing it from the list).
 */
package unnamed;

import com.ixrerel.proxy.data.Subscription;

import kotlin.jvm.functions.Function1;

public final class MatchPredicate implements Function1 {
    public final int kind;
    public final Object captured;

    public MatchPredicate(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object item) {
        return ((Subscription) item).id.equals(captured);
    }
}
