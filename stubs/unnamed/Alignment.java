/*
 * Stands in for Compose UI's BiasAlignment: horizontal and vertical bias from -1 (start, top) to
 * 1 (end, bottom). calculate is BiasAlignment.align: the packed position (x in the high, y in the
 * low 32 bits) of a packed size within a packed space, mirrored horizontally right to left.
 */
package unnamed;

public final class Alignment implements g3, LongTriFunction {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long calculate(long size, long space, LayoutDirectionMode direction) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float bias = direction == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0f + bias));
        int y = Math.round(centerY * (1.0f + verticalBias));
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(((Alignment) other).horizontalBias, horizontalBias) == 0
                && Float.compare(((Alignment) other).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
