/*
 * Stands in for androidx.window's window-metrics calculator under a minified name: b gives the
 * current window's bounds and density for a context.
 */
package unnamed;

import android.content.ContextWrapper;

public interface zr2 {
    vr2 b(ContextWrapper context, z30 densityCompat);
}
