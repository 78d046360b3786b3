/*
 * Walks the values of a persistent map from its root trie node, in buffer order; path holds the
 * iterator's steps (one level is used here).
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapBuilderValuesIterator implements Iterator {
    public final TrieNode root;
    public final TrieNodeIterator[] path;
    private int index = 1;

    public MapBuilderValuesIterator(TrieNode root, TrieNodeIterator[] path) {
        this.root = root;
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return index < root.buffer.length;
    }

    @Override
    public Object next() {
        if (index >= root.buffer.length) {
            throw new NoSuchElementException();
        }
        Object value = root.buffer[index];
        index += 2;
        return value;
    }
}
