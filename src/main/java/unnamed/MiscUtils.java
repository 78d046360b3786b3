/*
 * A helper bag; its stdlib part: toList gives a read-only list of an array's items (listOf), and
 * closeFinally closes a resource after its block, adding an exception from close to a pending
 * failure as suppressed (see CloseUtils).
 */
package unnamed;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MiscUtils {
    public static List toList(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseUtils.closeFinally(closeable, cause);
    }
}
