/*
 * A run of a unit of work that was stopped; the work goes back to enqueued, e is the stop reason.
 */
package unnamed;

public final class qt2 extends rt2 {
    public final int e;

    public qt2(int e) {
        this.e = e;
    }
}
