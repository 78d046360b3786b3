/*
 * Data-access object over the stored work specifications. WorkManagerComponents only keeps it.
 */
package unnamed;

public interface WorkSpecDao {
}
