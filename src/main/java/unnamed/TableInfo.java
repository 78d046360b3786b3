/*
 * The schema of one database table as SQLite reports it: its name, its columns by name
 * (TableColumn), its foreign keys (TableForeignKey) and its explicitly created indices (TableIndex;
 * null when they could not be read).
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
