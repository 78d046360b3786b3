/*
 * An open SQLite connection as Room's statement blocks receive it.
 */
package unnamed;

public interface ConnectionState {
}
