/*
 * Stands in for Compose foundation's RoundedCornerShape under a minified name: a shape with four
 * equal corners of the given radius in dp (infinite for a circle, whose corners are as round as
 * the size allows).
 */
package unnamed;

public final class b42 implements fl0 {
    public final float corner;

    public b42(float corner) {
        this.corner = corner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b42 && Float.compare(((b42) other).corner, corner) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(corner);
    }
}
