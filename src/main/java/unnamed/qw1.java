/*
 * An open SQLite connection: prepare compiles one SQL statement on it.
 */
package unnamed;

public interface qw1 {
    sw1 prepare(String sql);
}
