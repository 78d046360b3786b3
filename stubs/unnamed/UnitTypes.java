/*
 * Stands in for Compose UI's TextUnitType equality: two unit types are the same when their packed
 * longs are.
 */
package unnamed;

public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean sameType(long first, long second) {
        return first == second;
    }
}
