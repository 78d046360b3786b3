/*
 * Stands in for the androidx ActivityResultLauncher: made by as.h for a callback and a contract.
 * B (launch) records the input it is given and, as androidx's registry does, starts the intent for
 * its result (contract kind 1) or asks for the permission (kind 0) under the launcher's request
 * code; the activity (as) hands the answer to the callback. The code also uses sc as a draw context (k, w, e; see there).
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class sc {
    public final wg0 callback;
    public final e2 contract;
    public final List<Object> launched = new ArrayList<>();
    private final Activity activity;
    private final int requestCode;

    public sc(wg0 callback, e2 contract, Activity activity, int requestCode) {
        this.callback = callback;
        this.contract = contract;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void B(Object input) {
        launched.add(input);
        if (contract.kind == 1) {
            activity.startActivityForResult((Intent) input, requestCode);
        } else {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        }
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
