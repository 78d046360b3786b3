/*
 * An item of a ranked list (a library internal): its value, whether it is excluded from the
 * result, and its priority, higher first.
 */
package unnamed;

public final class RankedItem {
    public final Object value;
    public final boolean excluded;
    public final int priority;

    public RankedItem(Object value, boolean excluded, int priority) {
        this.value = value;
        this.excluded = excluded;
        this.priority = priority;
    }
}
