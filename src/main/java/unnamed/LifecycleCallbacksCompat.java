/*
 * Registers lifecycle callbacks on one activity (API 29 and later).
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class LifecycleCallbacksCompat {
    public static void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
