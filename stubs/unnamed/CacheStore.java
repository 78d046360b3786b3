/*
 * Stands in for (part of) Compose UI: a cache the host view shares, kept in an LruCache that the
 * memory callbacks evict under this object's lock (ComponentCallbacksListener).
 */
package unnamed;

import android.util.LruCache;

public final class CacheStore {
    public final LruCache<Object, Object> backing = new LruCache<>(16);
}
