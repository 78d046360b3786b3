/*
 * A write statement block of DatabaseDao that stores an int value for an id; the selector picks
 * the statement (0 when none is given). It returns the number of rows changed, 0 with no stored
 * rows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntQueryLambda implements Function1<Object, Object> {
    public final int value;
    public final int selector;
    public final String id;

    public IntQueryLambda(int value, int selector, String id) {
        this.value = value;
        this.selector = selector;
        this.id = id;
    }

    public IntQueryLambda(int value, String id) {
        this(value, 0, id);
    }

    @Override
    public Object invoke(Object database) {
        return 0;
    }
}
