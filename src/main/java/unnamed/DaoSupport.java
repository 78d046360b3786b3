/*
 * Per-DAO helper state of a Room-generated DAO, made with the number of entity adapters the DAO
 * declares. DatabaseDao only keeps it.
 */
package unnamed;

public final class DaoSupport {
    public final int size;

    public DaoSupport(int size) {
        this.size = size;
    }
}
