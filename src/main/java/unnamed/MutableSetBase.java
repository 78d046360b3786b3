/*
 * Base of a mutable set that keeps its own size (kotlin.collections.AbstractMutableSet): a
 * subclass gives add, iterator and getSize, and size() reads getSize(). The int is the kind of
 * the merged set classes; it changes nothing here.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;

public abstract class MutableSetBase extends AbstractMutableSet {
    protected MutableSetBase(int kind) {
    }
}
