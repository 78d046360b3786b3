/*
 * Implements Density by passing density and font scale through to a LayoutOwner, and records float
 * values per key in a small map that the owner holds.
 */
package unnamed;

import java.util.Arrays;

public final class DensityImpl implements Density {
    public boolean isDirty;
    public final LayoutOwner owner;
    public long packedMax;
    public long packedMin;

    public DensityImpl(LayoutOwner layoutOwner) {
        this.owner = layoutOwner;
        this.packedMax = 9223372034707292159L;
        this.packedMin = 0L;
    }

    /**
     * Keys, values and flags live in parallel arrays that are created on the first write. A new
     * key goes at the end with flag 3, and the arrays double when full. A changed value gets flag
     * 1, and writing an unchanged value turns flag 2 into 0 and leaves other flags as they are.
     */
    public final void putValue(Key key, float f) {
        LayoutOwner layoutOwner = this.owner;
        FloatMap cache = layoutOwner.cache;
        if (cache == null) {
            cache = new FloatMap();
            layoutOwner.cache = cache;
        }
        int index = ArraySearch.indexOfKey(cache.keys, key);
        if (index < 0) {
            int i = cache.count;
            if (i == cache.keys.length) {
                int capacity = i * 2;
                cache.keys = Arrays.copyOf(cache.keys, capacity);
                cache.values = Arrays.copyOf(cache.values, capacity);
                cache.flags = Arrays.copyOf(cache.flags, capacity);
            }
            cache.keys[i] = key;
            cache.flags[i] = 3;
            cache.values[i] = f;
            cache.count++;
            return;
        }
        if (cache.values[index] != f) {
            cache.values[index] = f;
            cache.flags[index] = 1;
        } else {
            byte[] array = cache.flags;
            if (array[index] == 2) {
                array[index] = 0;
            }
        }
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }
}
