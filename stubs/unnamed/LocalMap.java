/*
 * Stands in for the Compose runtime's map of composition locals (PersistentCompositionLocalMap):
 * an immutable map from LocalKey to ValueHolder. putValue and putAll return a new map. rl1 and
 * LocalValueMap are its other names, and every map is a LocalValueMap, which is also the scope a
 * computed value is read in. EMPTY has no entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LocalMap {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());

    final Map<LocalKey, ValueHolder> entries;

    LocalMap(Map<LocalKey, ValueHolder> entries) {
        this.entries = entries;
    }

    public final boolean containsKey(LocalKey key) {
        return entries.containsKey(key);
    }

    public final LocalValueMap putValue(LocalKey key, ValueHolder holder) {
        HashMap<LocalKey, ValueHolder> copy = new HashMap<>(entries);
        copy.put(key, holder);
        return new LocalValueMap(copy);
    }

    public final LocalValueMap putAll(LocalMap other) {
        HashMap<LocalKey, ValueHolder> copy = new HashMap<>(entries);
        copy.putAll(other.entries);
        return new LocalValueMap(copy);
    }

    /** The value of key here: its holder read in this map, or the key's default. */
    public final Object read(LocalKey key) {
        ValueHolder holder = entries.get(key);
        return holder != null ? holder.readValue((ValueScope) this) : key.defaultValue();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LocalMap && entries.equals(((LocalMap) other).entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }
}
