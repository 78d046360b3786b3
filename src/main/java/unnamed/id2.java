/*
 * The schema of one database table as SQLite reports it: its name, its columns by name (fd2), its
 * foreign keys (gd2) and its explicitly created indices (hd2; null when they could not be read).
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class id2 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public id2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
