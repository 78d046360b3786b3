/*
 * Stands in for the equality of Compose's packed value classes (Color and the like): two packed
 * values are equal when their longs are.
 */
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
