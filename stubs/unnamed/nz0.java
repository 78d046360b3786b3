/*
 * Stands in for Compose foundation's LazyListScope under its minified name: d0 adds count items
 * with their keys, content types and item content (LazyListScope implements it), and c0 adds one
 * item whose content is a composable lambda of (item scope, composer, changed).
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface nz0 {
    void d0(int count, wg0 key, wg0 contentType, fs content);

    static void c0(nz0 scope, fs content) {
        scope.d0(1, null, null, new fs(content.key,
                (Function4) (itemScope, index, composer, changed) -> content.d(itemScope, composer, changed), true));
    }
}
