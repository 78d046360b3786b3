/*
 * Caches one MemoEntry per key, each owning a content lambda that is built on first use. Parameter
 * lookups are answered from the cache first and from the loader's provider otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MemoCache {
    public final StateRegistry context;
    public final ContentLoader loader;
    public final HashCache cache;

    public MemoCache(StateRegistry context, ContentLoader loader) {
        this.context = context;
        this.loader = loader;
        this.cache = new HashCache();
    }

    public final Function2 getOrCreate(int contextHash, Object key, Object parameter) {
        HashCache cache = this.cache;
        MemoEntry entry = (MemoEntry) cache.get(key);
        // A cached entry is reused only when both contextHash and parameter match. Otherwise a new
        // entry replaces it under the same key, so the returned lambda changes whenever either
        // value changes.
        if (entry != null && entry.contextHash == contextHash && AppUtils.equal(entry.parameter, parameter)) {
            ContentLambda composable = entry.content;
            // The content lambda is built on first request and stored on the entry, so later calls
            // with the same key, hash and parameter return the same instance.
            if (composable == null) {
                MemoCache owner = entry.owner;
                PairLambda function2 = new PairLambda(9, owner, entry);
                composable = new ContentLambda(818252804, function2, true);
                entry.content = composable;
            }
            return composable;
        }
        MemoEntry newEntry2 = new MemoEntry(this, contextHash, key, parameter);
        cache.set(key, newEntry2);
        ContentLambda composable2 = newEntry2.content;
        if (composable2 == null) {
            PairLambda function22 = new PairLambda(9, this, newEntry2);
            ContentLambda composable3 = new ContentLambda(818252804, function22, true);
            newEntry2.content = composable3;
            return composable3;
        }
        return composable2;
    }

    public final Object lookup(Object key) {
        // A null key always yields null. A cached entry wins over the provider, and a key the
        // provider cannot find (index -1) also yields null.
        if (key != null) {
            HashCache cache = this.cache;
            MemoEntry nodeContent = (MemoEntry) cache.get(key);
            if (nodeContent != null) {
                return nodeContent.parameter;
            }
            ContentProvider scope = (ContentProvider) this.loader.invoke();
            int entryIndex = scope.indexOf(key);
            if (entryIndex != -1) {
                return scope.parameterAt(entryIndex);
            }
        }
        return null;
    }
}
