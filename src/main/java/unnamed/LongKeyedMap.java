/*
 * A map from long keys to values kept in two parallel arrays (keys sorted), with its size.
 * AppUtils.emptyLongKeyedMap is the shared empty one; nothing else reads it yet.
 */
package unnamed;

public final class LongKeyedMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyedMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
