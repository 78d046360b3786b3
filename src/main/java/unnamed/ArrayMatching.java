/*
 * Whether two name arrays share an element under a comparator (okhttp3's Util.hasIntersection);
 * an empty array shares nothing.
 */
package unnamed;

import java.util.Comparator;

import okhttp3.internal.Util;

public final class ArrayMatching {
    public static boolean hasIntersection(String[] first, String[] second, Comparator<? super String> comparator) {
        return Util.hasIntersection(first, second, comparator);
    }
}
