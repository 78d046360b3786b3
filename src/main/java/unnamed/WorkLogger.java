/*
 * WorkManager's logger: get returns the shared instance (an e31), a is the lowest
 * android.util.Log priority it writes (INFO by default); debug and error write to logcat at
 * those priorities when a allows.
 */
package unnamed;

import android.util.Log;

public class WorkLogger {
    public final int a;

    public WorkLogger(int a) {
        this.a = a;
    }

    public static WorkLogger get() {
        return e31.e();
    }

    public void debug(String tag, String message) {
        if (this.a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (this.a <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
