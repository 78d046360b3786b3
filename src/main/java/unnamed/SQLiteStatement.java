/*
 * A prepared SQLite statement: step steps to the next result row (false when none is left),
 * getLong, isNull and getText read a column of the current row, reset rewinds the statement
 * to run again; getColumnCount and getColumnName describe the result columns and bindText binds a
 * text parameter (1-based).
 */
package unnamed;

public interface SQLiteStatement extends AutoCloseable {
    boolean step();

    long getLong(int index);

    boolean isNull(int index);

    String getText(int index);

    void reset();

    int getColumnCount();

    String getColumnName(int index);

    void bindText(int index, String value);
}
