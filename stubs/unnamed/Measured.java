/*
 * Stands in for a boxed packed position (an IntOffset) a popup position cache keeps: x in the
 * upper 32 bits, y in the lower. offsetBy adds two packed positions, x to x and y to y, and
 * addOffsets gives the sum packed; packedSize is value under the name the enter/exit node reads.
 */
package unnamed;

public final class Measured {
    public final long value;
    public final long packedSize;

    public Measured(long value) {
        this.value = value;
        this.packedSize = value;
    }

    public static long addOffsets(long first, long second) {
        return offsetBy(first, second).value;
    }

    public static Measured offsetBy(long position, long offset) {
        int x = (int) (position >> 32) + (int) (offset >> 32);
        int y = (int) position + (int) offset;
        return new Measured(((long) x << 32) | (y & 0xFFFFFFFFL));
    }
}
