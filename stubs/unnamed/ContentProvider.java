/*
 * Stands in for Compose foundation's LazyLayoutItemProvider as MemoCache asks it: the index of the
 * item with a key (-1 when there is none) and the content type of the item at an index.
 */
package unnamed;

public interface ContentProvider {
    int indexOf(Object key);

    Object parameterAt(int index);
}
