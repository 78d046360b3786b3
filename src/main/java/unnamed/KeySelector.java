/*
 * The sort keys of the connection list (kind is the merged minified class's case), applied in turn
 * by compareBy: 12 puts the newest connection first (the negated creation time), 13 breaks
 * ties by id so the order stays the same from one update to the next.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        ConnectionEntry entry = (ConnectionEntry) item;
        if (kind == 12) {
            return -entry.createdAt;
        }
        return entry.id;
    }
}
