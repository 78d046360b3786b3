/*
 * Minified text helpers of kotlin.text: t0 parses a decimal Int (null when the text is not one),
 * r0 tests a prefix, q0 tests a prefix at an index, and k0 decodes the first count bytes as UTF-8
 * (malformed input becomes the replacement character).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class na2 {
    public static Integer t0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean r0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean q0(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static String k0(int count, byte[] bytes) {
        return StringsKt.decodeToString(bytes, 0, count, false);
    }
}
