/*
 * The model of the log screen: the lines of a LogStore, fed by three jobs that the main screen
 * starts (ProxyConfigLambda case 12). appLogJob collects the app's own log (AppLog), coreLogJob
 * tails mihomo's log file from logOffset, and singBoxLogs is the command-client session that
 * receives sing-box's log lines. append adds one line; lines come from the main thread and from
 * the session's thread, so adding is synchronized.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.Job;

public class LogViewModel extends LogStore {
    public final Context appContext;
    public Job appLogJob;
    public Job coreLogJob;
    /** How far (in bytes) the mihomo log file has been read. */
    public long logOffset;
    public final CommandSession singBoxLogs = new CommandSession(0, new LogCollector(this), null);

    public LogViewModel(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public void append(LogLine line) {
        addEntry(line);
    }

    @Override
    public synchronized void addEntry(LogLine line) {
        super.addEntry(line);
    }
}
