/*
 * Text checks of kotlin.text for a search box: the blank check (empty or only white space) and
 * whether a text contains another, ignoring case when asked; a missing text contains nothing.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatching {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean containsIgnoringCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return text != null && StringsKt.contains(text, other, ignoreCase);
    }
}
