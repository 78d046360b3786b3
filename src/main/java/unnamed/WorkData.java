/*
 * The key-value data a unit of work takes in or hands out. EMPTY holds no values; it prints as
 * Data {}.
 */
package unnamed;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData();

    @Override
    public String toString() {
        return "Data {}";
    }
}
