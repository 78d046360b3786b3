/*
 * A segment of a semaphore's waiter list: built with its id, the previous segment and its pointer
 * count. The copy only builds segments; nothing reads them.
 */
package unnamed;

public final class SemaphoreSegment {
    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
    }
}
