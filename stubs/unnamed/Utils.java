/*
 * Stands in for a merged bag of library helpers. packFloats is Compose UI's packFloats: the first
 * float's bits in the upper and the second's in the lower 32 bits of one long. listOf, lastIndex
 * and throwIndexOverflow are Kotlin's (kotlin.collections). actionText is Material's TextButton
 * around a Text: a clickable text node in the given colour that calls onClick.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Utils {
    private Utils() {
    }

    public static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void actionText(String text, long color, Callback0 onClick, UiComposer composer, int changed) {
        TextElements.text(text, ModifierExtensions.clickable(BaseModifier.INSTANCE, true, null, onClick, 0), color, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
