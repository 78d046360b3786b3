/*
 * String helpers of kotlin.text under short names: split on any of several characters, and the
 * blank check (empty or only white space).
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class Strings {
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
