/*
 * Stands in for Compose foundation's ScrollingLogic under a minified name. Offsets are packed
 * longs (x in the upper 32 bits, y in the lower, as float bits); orientation picks the axis a
 * float delta lies on and reverse negates deltas. h reverses a float delta when needed, e(float)
 * puts a delta on the axis, e(long) reverses an offset when needed, g reads the axis part of an
 * offset, and c scrolls an offset through scope k (any scroll source) and returns what it consumed.
 */
package unnamed;

public final class tz1 {
    public final pz1 k;
    private final gh1 orientation;
    private final boolean reverse;

    public tz1(pz1 k, gh1 orientation, boolean reverse) {
        this.k = k;
        this.orientation = orientation;
        this.reverse = reverse;
    }

    public float h(float delta) {
        return reverse ? -delta : delta;
    }

    public long e(float delta) {
        float x = orientation == gh1.Horizontal ? delta : 0.0F;
        float y = orientation == gh1.Horizontal ? 0.0F : delta;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public long e(long offset) {
        if (!reverse) {
            return offset;
        }
        float x = -Float.intBitsToFloat((int) (offset >> 32));
        float y = -Float.intBitsToFloat((int) offset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public float g(long offset) {
        return orientation == gh1.Horizontal ? Float.intBitsToFloat((int) (offset >> 32))
                : Float.intBitsToFloat((int) offset);
    }

    public long c(pz1 scope, long offset, int source) {
        return e(scope.a(g(offset)));
    }
}
