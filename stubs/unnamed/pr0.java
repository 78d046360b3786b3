/*
 * Stands in for part of the Compose runtime under a minified name: c is CompositionLocalProvider
 * for one provided value (content sees it under its local); i compares two values for equality
 * (null-safe), as the emitted code checks a slot. x and y are drawBehind and drawWithCache.
 */
package unnamed;

import java.util.Objects;

public final class pr0 {
    public static void c(ProvidedLocal provided, Object content, sh0 composer, int changed) {
        composer.provide(provided, content, changed);
    }

    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Compares a character with a code point, as Kotlin's Char.compareTo(Int). */
    public static int p(char c, int other) {
        return Integer.compare(c, other);
    }

    /** drawBehind: the draw block is kept on the node; nothing is drawn. */
    public static q71 x(q71 modifier, wg0 onDraw) {
        return NoopElement.append(modifier, "drawBehind", onDraw);
    }

    /** drawWithCache: the cache block is kept on the node; nothing is drawn. */
    public static q71 y(q71 modifier, oe1 onBuildDrawCache) {
        return NoopElement.append(modifier, "drawWithCache", onBuildDrawCache);
    }
}
