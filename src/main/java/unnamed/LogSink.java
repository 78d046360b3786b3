/*
 * Receives the proxy core's logs for the log screen: start and stop mark whether logging runs,
 * clear empties the log, and appendEntries adds a batch of libbox LogEntry objects.
 */
package unnamed;

import java.util.ArrayList;

public interface LogSink {
    void startLogging();

    void stopLogging();

    void clearLogs();

    void appendEntries(ArrayList list);
}
