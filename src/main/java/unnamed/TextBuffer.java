/*
 * The in-memory byte source a YAML document is read from; hands on to okio's Buffer.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;

public final class TextBuffer {
    public final Buffer buffer = new Buffer();

    public void write(ByteString bytes) {
        this.buffer.write(bytes);
    }
}
