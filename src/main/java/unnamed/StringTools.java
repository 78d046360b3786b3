/*
 * Text helpers of kotlin.text: the lines of a text (split at \r\n, \n or \r), the blank check
 * (empty or only white space), trimming white space from the start or both ends, and whether a
 * character occurs (case-sensitive).
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringTools {
    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
