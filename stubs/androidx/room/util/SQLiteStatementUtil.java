/*
 * Stands in for androidx.room's SQLiteStatementUtil: getColumnIndex is the index of a column of a
 * statement's result by name (also in backquotes), or -1.
 */
package androidx.room.util;

import unnamed.SQLiteStatement;

public final class SQLiteStatementUtil {
    private SQLiteStatementUtil() {
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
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
