/*
 * The key store behind a MapBackedSet (kotlin.collections' map builder, keys only): keys in
 * insertion order, addressed by index. addKey returns the new key's index, or a negative number
 * when the key is already there; findKey returns the key's index or a negative number; length is
 * the number of keys. EMPTY is read-only: checkIsMutable, and with it every change, throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;

public final class BackingMap {
    public static final BackingMap EMPTY = new BackingMap(true);

    final ArrayList keys = new ArrayList();
    public int length;
    private final boolean readOnly;

    public BackingMap() {
        this(false);
    }

    private BackingMap(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public int addKey(Object key) {
        checkIsMutable();
        int index = keys.indexOf(key);
        if (index >= 0) {
            return -index - 1;
        }
        keys.add(key);
        length = keys.size();
        return length - 1;
    }

    public int findKey(Object key) {
        return keys.indexOf(key);
    }

    public void removeKeyAt(int index) {
        checkIsMutable();
        keys.remove(index);
        length = keys.size();
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public boolean isEmpty() {
        return length == 0;
    }

    public void clear() {
        checkIsMutable();
        keys.clear();
        length = 0;
    }
}
