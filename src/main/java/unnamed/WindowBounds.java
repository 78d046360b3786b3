/*
 * A source of an activity's current window bounds in pixels (LocaleCache's window-bounds modes
 * compute them from the display and the hidden window configuration). TAG is the log tag under
 * which a bounds source reports that a hidden framework member could not be read. a is
 * getWindowBounds under its minified name.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBounds {
    String TAG = "WindowBounds";

    Rect getWindowBounds(Activity activity);

    default Rect a(Activity activity) {
        return getWindowBounds(activity);
    }
}
