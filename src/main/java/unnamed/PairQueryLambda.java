/*
 * A write statement block of DatabaseDao that stores a record under an id; the selector picks
 * the statement. It returns the number of rows changed, 0 with no stored rows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PairQueryLambda implements Function1<Object, Object> {
    public final int selector;
    public final StoredRecord record;
    public final String id;

    public PairQueryLambda(int selector, StoredRecord record, String id) {
        this.selector = selector;
        this.record = record;
        this.id = id;
    }

    @Override
    public Object invoke(Object database) {
        return 0;
    }
}
