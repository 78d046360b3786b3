/*
 * A pool of reusable objects that keeps at most capacity of them (AppUtils.sharedPool). Nothing
 * takes from or gives to it yet, so it only keeps its capacity.
 */
package unnamed;

public final class BoundedPool {
    public final int capacity;

    public BoundedPool(int capacity) {
        this.capacity = capacity;
    }
}
