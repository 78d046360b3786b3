/*
 * Stands in for Compose UI's Rect under a minified name: left a, top b, right c, bottom d.
 */
package unnamed;

public final class rt1 {
    public static final rt1 e = new rt1(0.0F, 0.0F, 0.0F, 0.0F);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public rt1(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The centre, packed as two floats (x in the upper 32 bits). */
    public long c() {
        return (long) Float.floatToRawIntBits((a + c) / 2.0F) << 32 | Float.floatToRawIntBits((b + d) / 2.0F) & 0xffffffffL;
    }

    /** Copy with a new left and right; bit 8 of mask keeps the bottom. */
    public static rt1 b(rt1 rect, float left, float right, float bottom, int mask) {
        return new rt1(left, rect.b, right, (mask & 8) != 0 ? rect.d : bottom);
    }
}
