/*
 * A node of a persistent hash map (kotlinx.collections.immutable, as the Compose runtime keeps
 * its maps), written small: one level whose buffer holds the entries as key, value, key,
 * value, ...
 */
package unnamed;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new Object[0]);

    public final Object[] buffer;

    public TrieNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
