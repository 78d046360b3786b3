/*
 * The shared empty read-only list (kotlin.collections' EmptyList) under another name: a
 * DirectRoute, so no items and equal to any other empty list.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyItems extends DirectRoute implements Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }
}
