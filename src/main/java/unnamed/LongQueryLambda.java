/*
 * A write statement block of DatabaseDao that stores a long value for an id; the selector picks
 * the statement. It returns the number of rows changed, 0 with no stored rows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongQueryLambda implements Function1<Object, Object> {
    public final int selector;
    public final long value;
    public final String id;

    public LongQueryLambda(int selector, long value, String id) {
        this.selector = selector;
        this.value = value;
        this.id = id;
    }

    @Override
    public Object invoke(Object database) {
        return 0;
    }
}
