/*
 * Part of the Compose stand-in: keeps the host views (et) whose composition is shown and
 * recomposes them. invalidate, called by a state write from any thread, posts one recomposition
 * of every attached host to the main thread (several writes before it runs make one pass);
 * recomposeNow does it at once on the calling thread, and a posted pass finding nothing written
 * since then does nothing. Hosts are held weakly, so an activity that is never destroyed (as in a
 * test) does not stay in the list once nothing else holds it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class Recomposer {
    private static final Set<et> hosts = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Runnable pass = Recomposer::runPosted;
    private static boolean dirty;

    private Recomposer() {
    }

    static synchronized void attach(et host) {
        hosts.add(host);
    }

    static synchronized void detach(et host) {
        hosts.remove(host);
    }

    public static synchronized void invalidate() {
        dirty = true;
        // The queue is asked rather than a flag kept, so a pass dropped with the queue (a test's
        // looper reset) does not block later ones.
        if (hosts.isEmpty() || main.hasCallbacks(pass)) {
            return;
        }
        main.post(pass);
    }

    private static void runPosted() {
        synchronized (Recomposer.class) {
            if (!dirty) {
                return;
            }
        }
        recomposeNow();
    }

    public static void recomposeNow() {
        ArrayList<et> shown;
        synchronized (Recomposer.class) {
            dirty = false;
            shown = new ArrayList<>(hosts);
        }
        for (et host : shown) {
            host.recomposeNow();
        }
    }
}
