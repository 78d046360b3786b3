/*
 * A byte buffer (okio.Buffer) under a minified name: D writes a byte, E writes a number as
 * lower-case hex digits, r reads byteCount bytes, s reads byteCount bytes as text in a charset;
 * f is the number of bytes held. Reading more bytes than are held throws IllegalArgumentException.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;

import okio.Buffer;

public final class xk {
    private final Buffer buffer = new Buffer();
    public long f;

    public xk D(int b) {
        buffer.writeByte(b);
        f = buffer.size();
        return this;
    }

    public xk E(long value) {
        buffer.writeHexadecimalUnsignedLong(value);
        f = buffer.size();
        return this;
    }

    public byte[] r(long byteCount) {
        try {
            byte[] bytes = buffer.readByteArray(byteCount);
            f = buffer.size();
            return bytes;
        } catch (EOFException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String s(long byteCount, Charset charset) {
        try {
            String text = buffer.readString(byteCount, charset);
            f = buffer.size();
            return text;
        } catch (EOFException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
