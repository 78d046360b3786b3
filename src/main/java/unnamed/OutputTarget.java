/*
 * Where a value writer (AppUtils.writeValue) writes: openSink gives the sink for the writer's type
 * name. The callers only open sinks; what a target writes to is up to its implementation.
 */
package unnamed;

import java.io.IOException;

public interface OutputTarget {
    DataSink openSink(String typeName) throws IOException;
}
