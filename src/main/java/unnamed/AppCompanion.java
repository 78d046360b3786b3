/*
 * The application context as the app's code reaches it from anywhere: the InterstellarApplication
 * that attachBaseContext published in InterstellarApplication.instance (null before that). get,
 * getContext and context are the same read under the names the callers use; connectivityManager
 * is the app's lazily looked-up ConnectivityManager (InterstellarApplication.delegate23). It is
 * the type of InterstellarApplication.Companion (through AppContext), so every name of the
 * companion reaches these members.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ixrerel.proxy.InterstellarApplication;

public class AppCompanion extends InterstellarApplication.Companion {
    public static Context get() {
        return InterstellarApplication.instance;
    }

    public static Context getContext() {
        return InterstellarApplication.instance;
    }

    public static Context context() {
        return InterstellarApplication.instance;
    }

    public static ConnectivityManager connectivityManager() {
        return (ConnectivityManager) InterstellarApplication.delegate23.getValue();
    }
}
