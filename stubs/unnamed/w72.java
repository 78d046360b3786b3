/*
 * Stands in for part of the Compose runtime under a minified name: b is derivedStateOf, a state
 * whose value is the calculation's result, computed again at every read (the whole tree
 * recomposes on any write, so there is nothing to cache).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class w72 {
    public static f92 b(Function0 calculation) {
        return calculation::invoke;
    }
}
