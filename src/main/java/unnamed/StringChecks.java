/*
 * Prefix test of kotlin.text: whether text starts with prefix, ignoring case when asked.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
