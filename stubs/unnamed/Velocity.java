/*
 * Stands in for Compose UI's packed two-float value helpers (Velocity/Offset): component1 and
 * component2 read the x (upper 32 bits) and y (lower 32 bits) float of a packed long. As an
 * object it is a fling velocity (x, y in pixels per second) that nested scrolling adds and
 * subtracts; Zero is no velocity.
 */
package unnamed;

public final class Velocity {
    public static final Velocity Zero = new Velocity(0.0f, 0.0f);

    public final float x;
    public final float y;

    public Velocity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Velocity plus(Velocity other) {
        return new Velocity(x + other.x, y + other.y);
    }

    public Velocity minus(Velocity other) {
        return new Velocity(x - other.x, y - other.y);
    }

    public static float component1(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float component2(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
