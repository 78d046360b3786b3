/*
 * Stands in for the Compose runtime's MutableVector: a growable list made over an array whose
 * length is its first capacity (the array's contents are not used).
 */
package unnamed;

import java.util.ArrayList;

public final class MutableVector<T> extends ArrayList<T> {
    public MutableVector(T[] content) {
        super(content.length);
    }
}
