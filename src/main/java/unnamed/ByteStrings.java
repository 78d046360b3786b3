/*
 * Encodes a string as UTF-8 bytes (okio's ByteString.encodeUtf8).
 */
package unnamed;

import okio.ByteString;

public final class ByteStrings {
    public static ByteString encode(String text) {
        return ByteString.Companion.encodeUtf8(text);
    }
}
