/*
 * Text checks of kotlin.text: isBlank (empty or only whitespace) and contains (whether a
 * character occurs, case-sensitive).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, char character) {
        return StringsKt.contains(text, character, false);
    }
}
