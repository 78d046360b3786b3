/*
 * Adds every item of an Iterable to a collection (see CollectionAdder).
 */
package unnamed;

import java.util.Collection;

public final class CollectionAdds {
    public static boolean addAll(Collection target, Iterable items) {
        return CollectionAdder.addAll(target, items);
    }
}
