/*
 * Text helpers of kotlin.text: concat joins a prefix, a value and a suffix (a string template),
 * trim removes white space from both ends, isBlank (empty or only white space), and contains
 * (ignoring case when asked).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
