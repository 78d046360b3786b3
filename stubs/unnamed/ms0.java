/*
 * Stands in for the animation job of Compose foundation's bring-into-view scroller under a minified
 * name: e cancels it with the given cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ms0 {
    void e(CancellationException cause);
}
