/*
 * The minified kotlin.text.StringsKt, with the members the code calls: F0 isBlank, W0 trim, K0
 * removePrefix, L0 removeSuffix, S0 substringBefore (the whole text when the delimiter is
 * missing), N0 split on any of the given characters, V0 toBooleanStrictOrNull ("true", "false" or
 * null), v0 and w0 contains (text, character), and C0 indexOf a character from startIndex.
 * Comparisons are case-sensitive unless ignoreCase says otherwise.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class ga2 {
    public static boolean F0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence W0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String K0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String L0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String S0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static List N0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static Boolean V0(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }

    public static boolean v0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean w0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** defaults carries the flags of Kotlin's default arguments; ignoreCase is always false here. */
    public static int C0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
