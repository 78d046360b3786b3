/*
 * Outlined steps under a minified name. p finds the saved-state
 * registry owner set on a view or an ancestor (the androidx view-tree lookup), null when none. j
 * finds a result column of a SQLite statement by name.
 */
package unnamed;

import android.view.View;

public final class rm0 {
    public static Object p(View view) {
        return ViewTreeTags.find(view, "view_tree_saved_state_registry_owner");
    }

    /** The index of a column of a statement's result by name (also in backquotes), or -1. */
    public static int j(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String columnName = statement.getColumnName(i);
            if (name.equals(columnName) || ("`" + name + "`").equals(columnName)) {
                return i;
            }
        }
        return -1;
    }
}
