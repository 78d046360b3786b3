/*
 * Stands in for the Compose runtime's MutableVector: the pending remember events a RecomposeState
 * saves and restores, and the queue of bring-into-view requests (MultiTask 4). content holds the
 * first size items; removeAt takes one out and closes the gap.
 */
package unnamed;

public final class ItemVector {
    public Object[] content = new Object[16];
    public int size;

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        content[size] = null;
        return item;
    }
}
