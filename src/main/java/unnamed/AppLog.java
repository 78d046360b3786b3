/*
 * The app's own log (also called AppLogger and AppDiagnostics): trace writes a line "[tag] message"
 * to the Android log, keeps it in buffer (the last CAPACITY lines, oldest first; callers lock
 * buffer while they read it) and sends it to logFlow, which the log screen's app-log job collects.
 * Lines traced before that job starts are replayed from buffer (ProxyConfigLambda case 12).
 */
package unnamed;

import android.util.Log;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class AppLog {
    private static final int CAPACITY = 500;

    public static final ArrayDeque<String> buffer = new ArrayDeque<>();

    public static final MutableSharedFlow<String> logFlow = SharedFlowKt.MutableSharedFlow(0, 256, BufferOverflow.DROP_OLDEST);

    private AppLog() {
    }

    public static void trace(String tag, String message) {
        Log.i(tag, message);
        String line = "[" + tag + "] " + message;
        synchronized (buffer) {
            buffer.addLast(line);
            while (buffer.size() > CAPACITY) {
                buffer.removeFirst();
            }
        }
        logFlow.tryEmit(line);
    }
}
