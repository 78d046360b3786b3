/*
 * Stands in for Compose foundation's Arrangement object under a descriptive name: start (rows)
 * and TOP/top (columns), see SpacedArrangement.
 */
package unnamed;

public final class Arrangements {
    public static final SpacedArrangement start = new SpacedArrangement(0.0f, true, null);
    public static final SpacedArrangement TOP = new SpacedArrangement(0.0f, false, null);
    public static final SpacedArrangement top = TOP;

    private Arrangements() {
    }
}
