/*
 * Joins the items of an Iterable into a string (see CollectionUtils.joinToString for the flags).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Joining {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
