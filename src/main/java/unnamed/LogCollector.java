/*
 * Log sink that flips a store's running flag, clears its entries, and turns batches of library log
 * entries into timestamped LogLine records added to the store.
 */
package unnamed;

import io.nekohasekai.libbox.LogEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LogCollector implements LogSink {
   public final LogStore logStore;

   public LogCollector(LogStore logStore) {
      this.logStore = logStore;
   }

   public final void stopLogging() {
      ObservableState state = this.logStore.runningState;
      Boolean value = Boolean.valueOf(false);
      state.update(null, value);
   }

   public final void startLogging() {
      ObservableState state = this.logStore.runningState;
      Boolean value = Boolean.valueOf(true);
      state.update(null, value);
   }

   public final void clearLogs() {
      this.logStore.entries.clear();
      // The backing list and the observed state are reset together, so observers see an empty
      // value that matches the cleared list.
      ObservableState state = this.logStore.entriesState;
      List empty = CollectionsKt.emptyList();
      state.update(null, empty);
   }

   public final void appendEntries(ArrayList list) {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         LogEntry entry = (LogEntry)iterator.next();
         int level = entry.getLevel();
         String message = entry.getMessage();
         // Each line gets the time it is appended rather than a time from the entry, so lines in
         // one batch may differ by milliseconds.
         LogLine line = new LogLine(level, System.currentTimeMillis(), message);
         this.logStore.addEntry(line);
      }

   }
}
