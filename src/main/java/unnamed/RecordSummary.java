/*
 * The short form of a stored row that DatabaseDao.findFirst returns; the code reads none of its
 * columns.
 */
package unnamed;

public final class RecordSummary {
}
