/*
 * Stands in for the internals of Compose UI's owner view that ComponentCallbacksListener reaches:
 * it is the host view et with a resource cache, a shared CacheStore and window info whose focused
 * state follows window focus. applyConfiguration recomposes when attached, so the root reads the
 * new Configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;

public class HostView extends et {
    public final ResourceCache resourceCache = new ResourceCache();
    public final CacheStore sharedCache = new CacheStore();
    public final WindowInfo windowInfo = new WindowInfo();

    public HostView(Context context) {
        super(context);
    }

    public void applyConfiguration(Configuration configuration) {
        if (isAttachedToWindow()) {
            recomposeNow();
        }
    }

    /** Cached resources, keyed by what they were loaded for. */
    public static final class ResourceCache {
        public final HashMap<Object, Object> entries = new HashMap<>();
    }

    /** The window's state as the composition sees it: whether it has focus. */
    public static final class WindowInfo {
        public final ia1 focusedState = new SnapshotMutableState(false);
    }
}
