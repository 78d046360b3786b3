/*
 * Stands in for Compose UI's BiasAlignment: horizontal and vertical bias from -1 (start, top) to
 * 1 (end, bottom).
 */
package unnamed;

public final class Alignment implements g3 {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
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
