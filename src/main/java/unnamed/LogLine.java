/*
 * One line of the log screen: its level, the time it was added (ms since the epoch) and its
 * text (LogCollector makes one per libbox log entry).
 */
package unnamed;

public final class LogLine {
    public final int level;
    public final long time;
    public final String text;

    public LogLine(int level, long time, String text) {
        this.level = level;
        this.time = time;
        this.text = text;
    }
}
