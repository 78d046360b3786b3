/*
 * Immutable pair of an int index and an EntryValue, fixed at construction.
 */
package unnamed;

public final class IndexedEntry {
    public final int index;

	public final EntryValue value;

    public IndexedEntry(int i, EntryValue v) {
        index=i;
        value=v;
    }
}
