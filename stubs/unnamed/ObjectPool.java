/*
 * Stands in for androidx.core's Pools.SynchronizedPool: keeps up to maxPoolSize released objects;
 * acquire hands out the last one released (null when none is kept), release keeps an object and
 * tells whether there was room for it.
 */
package unnamed;

public final class ObjectPool {
    private final Object[] pool;
    private int size;

    public ObjectPool(int maxPoolSize) {
        this.pool = new Object[maxPoolSize];
    }

    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        size--;
        Object instance = pool[size];
        pool[size] = null;
        return instance;
    }

    public synchronized boolean release(Object instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
