/*
 * The value an IndexedEntry carries next to its index (the item type of kotlin's IndexedValue
 * under this name); the code calls nothing on it.
 */
package unnamed;

public interface EntryValue {
}
