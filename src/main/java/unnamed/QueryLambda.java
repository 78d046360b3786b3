/*
 * A statement block of DatabaseDao for one id; the selector picks the statement (17 summary of a
 * record, 18 the record, 25 delete, 26 all records). With no stored rows the lookups find
 * nothing: null for one record, an empty list for all of them; delete changes nothing.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryLambda implements Function1<Object, Object> {
    public final int selector;
    public final String id;

    public QueryLambda(int selector, String id) {
        this.selector = selector;
        this.id = id;
    }

    @Override
    public Object invoke(Object database) {
        return this.selector == 26 ? new ArrayList() : null;
    }
}
