/*
 * WorkManager's logger under its short name: e returns the shared instance (logging from INFO
 * up), d writes an error with its throwable.
 */
package unnamed;

import android.util.Log;

public final class e31 extends WorkLogger {
    private static e31 instance;

    public e31(int a) {
        super(a);
    }

    public static synchronized e31 e() {
        if (instance == null) {
            instance = new e31(Log.INFO);
        }
        return instance;
    }

    public void d(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }
}
