/*
 * A connection lent out by Room's connection pool for one use.
 */
package unnamed;

public interface ConnectionHandle {
}
