/*
 * Stands in for the androidx ActivityResultLauncher: made by as.h for a callback and a contract.
 * B (launch) records the input it is given, for the tests to read; no activity is started and the
 * callback is not called. The code also uses sc as a draw context (k, w, e; see there).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class sc {
    public final wg0 callback;
    public final e2 contract;
    public final List<Object> launched = new ArrayList<>();

    public sc(wg0 callback, e2 contract) {
        this.callback = callback;
        this.contract = contract;
    }

    public void B(Object input) {
        launched.add(input);
    }

    /** In its draw-context role: e is its holder, k the canvas, w the packed size (0, as nothing is drawn). */
    public Object e;

    public DrawCanvas k() {
        return new DrawCanvas();
    }

    public long w() {
        return 0L;
    }
}
