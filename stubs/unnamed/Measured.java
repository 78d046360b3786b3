/*
 * Stands in for a boxed packed position (an IntOffset) a popup position cache keeps.
 */
package unnamed;

public final class Measured {
    public final long value;

    public Measured(long value) {
        this.value = value;
    }
}
