/*
 * Parses a Long in the given radix (kotlin.text.toLongOrNull): null when the text is not a number.
 * The radix comes first.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsing {
    public static Long toLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
