/*
 * Stands in for Compose UI's Constraints helpers under a minified name (see Constraints): g is the
 * maximum height, h the maximum width, a copies the constraints with defaults (mask bit i keeps
 * bound i + 1).
 */
package unnamed;

public final class qw {
    private qw() {
    }

    public static int g(long constraints) {
        return Constraints.getMaxHeight(constraints);
    }

    public static int h(long constraints) {
        return Constraints.getMaxWidth(constraints);
    }

    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.copyDefault(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
