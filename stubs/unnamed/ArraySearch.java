/*
 * Stands in for the key lookup of FloatMap: the index of the key among the used (non-null) slots
 * at the start of the array, or -1.
 */
package unnamed;

public final class ArraySearch {
    private ArraySearch() {
    }

    public static int indexOfKey(Key[] keys, Key key) {
        for (int i = 0; i < keys.length && keys[i] != null; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
