/*
 * One column of a table's schema: name, declared type, whether it is NOT NULL, its 1-based
 * position in the primary key (0 outside it), its default value as SQL text (null for none) and
 * where the schema was read from (2: from the database).
 */
package unnamed;

public final class TableColumn {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }
}
