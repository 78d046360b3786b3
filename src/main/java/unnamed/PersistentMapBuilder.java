/*
 * The builder of a persistent hash map (see TrieNode): root holds the entries, size counts them,
 * and containsValue looks for a value among them (equals, null-safe).
 */
package unnamed;

import java.util.Objects;

public final class PersistentMapBuilder {
    public TrieNode root = TrieNode.EMPTY;
    public int size;

    public boolean containsValue(Object value) {
        Object[] buffer = root.buffer;
        for (int index = 1; index < buffer.length; index += 2) {
            if (Objects.equals(buffer[index], value)) {
                return true;
            }
        }
        return false;
    }
}
