/*
 * One row of SQLite's foreign-key list: id is the key's id, from the local column and to the
 * referenced column.
 */
package unnamed;

public final class ForeignKeyRow {
    public final int id;
    public final String from;
    public final String to;

    public ForeignKeyRow(int id, String from, String to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }
}
