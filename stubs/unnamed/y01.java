/*
 * Stands in for androidx's Lifecycle under a minified name (zr.e): a adds an observer and b
 * removes it. The stand-in dispatches no lifecycle events, so observers are only kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class y01 {
    public final List<qr> observers = new ArrayList<>();

    public void a(qr observer) {
        observers.add(observer);
    }

    public void b(qr observer) {
        observers.remove(observer);
    }
}
