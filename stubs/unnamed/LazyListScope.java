/*
 * Stands in for Compose foundation's LazyListScope: the list content adds its items to it, each
 * batch a count and a composable lambda of (item scope, index, composer, changed). LazyLists
 * composes every item (the stand-in measures nothing, so nothing is left out as off-screen). It is
 * the minified nz0 too: d0 is items. addFooter adds one more item after the others, whose content
 * takes the item scope, the composer and the changed flags (LazyListScope.item).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

public final class LazyListScope implements nz0 {
    final List<Object[]> batches = new ArrayList<>();

    public void items(int count, wg0 key, Object contentType, fs content) {
        batches.add(new Object[] {count, key, content});
    }

    @Override
    public void d0(int count, wg0 key, wg0 contentType, fs content) {
        items(count, key, contentType, content);
    }

    public static void addFooter(LazyListScope scope, fs content) {
        scope.items(1, null, null, new fs(-1186130440, (Function4) (itemScope, index, composer, changed) ->
                content.d(itemScope, composer, changed), true));
    }
}
