/*
 * A prepared SQLite statement: I steps to the next result row (false when none is left),
 * getLong, isNull and k (the text) read a column of the current row, reset rewinds the statement
 * to run again; getColumnCount and getColumnName describe the result columns and bindText binds a
 * text parameter (1-based).
 */
package unnamed;

public interface sw1 extends AutoCloseable {
    boolean I();

    long getLong(int index);

    boolean isNull(int index);

    String k(int index);

    void reset();

    int getColumnCount();

    String getColumnName(int index);

    void bindText(int index, String value);
}
