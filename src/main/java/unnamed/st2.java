/*
 * The transaction that records how a run of a unit of work ended. With no work table behind the
 * database there is nothing to update; call answers that the work need not be rescheduled.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class st2 implements Callable<Object> {
    public final rt2 resolution;
    public final vt2 worker;

    public st2(rt2 resolution, vt2 worker) {
        this.resolution = resolution;
        this.worker = worker;
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
