/*
 * Thrown into a running unit of work when WorkManager stops it; e is the stop reason.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class kt2 extends CancellationException {
    public final int e;

    public kt2(int e) {
        this.e = e;
    }
}
