/*
 * One stored row as DatabaseDao reads and writes it; the code reads none of its columns.
 */
package unnamed;

public final class StoredRecord {
}
