/*
 * Trims white space (as kotlin.text defines it) from both ends of a string.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringTrim {
    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
