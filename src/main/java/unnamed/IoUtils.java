/*
 * Closes a resource and ignores any failure to close it (okhttp3's Util.closeQuietly; runtime
 * exceptions other than I/O ones still propagate).
 */
package unnamed;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
