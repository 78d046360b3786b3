/*
 * String helpers of kotlin.text: prefix tests (hasPrefix is case-sensitive), replacing every
 * occurrence of a text (case-sensitive), and parsing a decimal Int (null when the text is not one).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean hasPrefix(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
