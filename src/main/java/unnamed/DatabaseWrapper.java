/*
 * Wraps an android SQLiteDatabase for the support-database layer; close closes it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() {
        this.database.close();
    }
}
