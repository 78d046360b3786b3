/*
 * Stands in for Compose UI's Offset as a value the nested-scroll code adds and subtracts: an x and
 * a y in pixels. Zero is the offset that moves nothing.
 */
package unnamed;

public final class Offset {
    public static final Offset Zero = new Offset(0.0f, 0.0f);

    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Offset plus(Offset other) {
        return new Offset(x + other.x, y + other.y);
    }

    public Offset minus(Offset other) {
        return new Offset(x - other.x, y - other.y);
    }
}
