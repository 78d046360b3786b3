/*
 * Reads the frames of an HTTP/2 connection and hands each to a handler. nextFrame reads one
 * frame (with requireSettings, the first frame must be the peer's SETTINGS), passes it to the
 * handler (the reading task itself), and returns false when no frame is left.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface FrameReader extends Closeable {
    boolean nextFrame(boolean requireSettings, Object handler) throws IOException;
}
