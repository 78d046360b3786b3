/*
 * Closes a resource after a failure, as Kotlin's use does: kotlin.io.CloseableKt.closeFinally
 * adds an exception from close to the pending one as suppressed.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
