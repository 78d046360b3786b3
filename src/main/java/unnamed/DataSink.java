/*
 * A sink a value writer fills (see OutputTarget, AppUtils.writeValue): finishWrite ends the value
 * after its body is written, and close releases the sink.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface DataSink extends Closeable {
    void finishWrite() throws IOException;
}
