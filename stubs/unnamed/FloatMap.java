/*
 * Stands in for the small map of float values per Key that a layout owner holds: keys, values and
 * flags in parallel arrays (four slots at first), count of them used. DensityImpl fills and grows
 * it.
 */
package unnamed;

public final class FloatMap {
    public Key[] keys = new Key[4];
    public float[] values = new float[4];
    public byte[] flags = new byte[4];
    public int count;
}
