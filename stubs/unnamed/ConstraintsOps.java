/*
 * Stands in for part of Compose UI's Constraints: the maximum width and height of packed
 * constraints (see Constraints), Integer.MAX_VALUE when unbounded.
 */
package unnamed;

public final class ConstraintsOps {
    private ConstraintsOps() {
    }

    public static int maxHeight(long constraints) {
        return Constraints.getMaxHeight(constraints);
    }

    public static int maxWidth(long constraints) {
        return Constraints.getMaxWidth(constraints);
    }
}
