/*
 * Stands in for androidx's OnBackPressedDispatcher under a minified name: a adds a callback for an
 * owner, kept until the callback is removed. The stand-in's host sends no back presses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class cf1 {
    public final List<kg> callbacks = new ArrayList<>();

    public void a(w01 owner, kg callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }
}
