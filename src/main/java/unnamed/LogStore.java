/*
 * What the log screen shows: whether logging runs (runningState), the lines received (entries)
 * and the same lines as a watched list (entriesState). addEntry appends a line and publishes a
 * copy of the list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public class LogStore extends qp2 {
    public final ObservableState runningState = new ObservableState(Boolean.FALSE);
    public final ArrayList<LogLine> entries = new ArrayList<>();
    public final ObservableState entriesState = new ObservableState(CollectionsKt.emptyList());

    public void addEntry(LogLine line) {
        entries.add(line);
        entriesState.update(null, new ArrayList<>(entries));
    }
}
