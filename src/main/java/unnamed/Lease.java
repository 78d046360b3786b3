/*
 * A permit held by a task (a library internal, MultiTask 0): release gives it back.
 */
package unnamed;

public interface Lease {
    void release();
}
