/*
 * A helper bag; its stdlib part: toList gives a read-only list of an array's items (listOf), and
 * closeFinally closes a resource after its block, adding an exception from close to a pending
 * failure as suppressed (see CloseUtils). createPath gives the path of the pulse icon's ring for
 * a radius and an offset; nothing is drawn in the stand-in UI, so the path is empty.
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

    public static ShapePath createPath(float radius, float offset) {
        return new ShapePath();
    }
}
