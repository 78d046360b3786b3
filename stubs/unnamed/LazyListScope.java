/*
 * Stands in for Compose foundation's LazyListScope: the list content adds its items to it, each
 * batch a count and a composable lambda of (item scope, index, composer, changed). LazyLists
 * composes every item (the stand-in measures nothing, so nothing is left out as off-screen).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScope {
    final List<Object[]> batches = new ArrayList<>();

    public void items(int count, wg0 key, Object contentType, fs content) {
        batches.add(new Object[] {count, key, content});
    }
}
