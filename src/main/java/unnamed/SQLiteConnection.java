/*
 * An open SQLite connection: prepare compiles one SQL statement on it.
 */
package unnamed;

public interface SQLiteConnection {
    SQLiteStatement prepare(String sql);
}
