/*
 * Stands in for androidx.window's density reader under a minified name: c gives a context's
 * display density.
 */
package unnamed;

import android.content.Context;

public interface z30 {
    float c(Context context);
}
