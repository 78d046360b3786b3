/*
 * The shared empty read-only list (the minified copy of kotlin.collections.EmptyList): INSTANCE
 * and EMPTY are its one instance, an empty list that cannot be changed. EmptyItems is the
 * same list under another name.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DirectRoute extends AbstractList<Object> implements RandomAccess {
    public static final DirectRoute INSTANCE = new DirectRoute();
    public static final DirectRoute EMPTY = INSTANCE;

    DirectRoute() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
