/*
 * Stands in for Compose animation's TwoWayConverter as the fling lambda reads it (tb.a): b turns an
 * animation vector back into a value.
 */
package unnamed;

public final class TwoWayConverter {
    public final wg0 b;

    public TwoWayConverter(wg0 b) {
        this.b = b;
    }
}
