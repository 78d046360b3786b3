/*
 * An HTTP/2 connection as its frame-reading loop sees it: close shuts it down with a connection
 * error code, a stream error code and the I/O failure that caused it, if any.
 */
package unnamed;

import java.io.IOException;

public interface Http2Session {
    void close(int connectionCode, int streamCode, IOException cause);
}
