/*
 * Part of the Compose stand-in: keeps the host views (et) whose composition is shown and
 * recomposes them. invalidate, called by a state write from any thread, posts one recomposition
 * of every attached host to the main thread (several writes before it runs make one pass);
 * recomposeNow does it at once on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Recomposer {
    private static final ArrayList<et> hosts = new ArrayList<>();
    private static boolean posted;
    private static Handler handler;

    private Recomposer() {
    }

    static synchronized void attach(et host) {
        if (!hosts.contains(host)) {
            hosts.add(host);
        }
    }

    static synchronized void detach(et host) {
        hosts.remove(host);
    }

    public static synchronized void invalidate() {
        if (posted || hosts.isEmpty()) {
            return;
        }
        posted = true;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(Recomposer::recomposeNow);
    }

    public static void recomposeNow() {
        ArrayList<et> shown;
        synchronized (Recomposer.class) {
            posted = false;
            shown = new ArrayList<>(hosts);
        }
        for (et host : shown) {
            host.recomposeNow();
        }
    }
}
