/*
 * Something that holds a resource until release is called (a library internal that a callback
 * releases).
 */
package unnamed;

public interface Releasable {
    void release();
}
