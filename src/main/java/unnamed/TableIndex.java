/*
 * One index of a table's schema: its name, whether it is unique, and its columns in order.
 */
package unnamed;

import java.util.List;

public final class TableIndex {
    public final String name;
    public final boolean unique;
    public final List columns;

    public TableIndex(String name, boolean unique, List columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }
}
