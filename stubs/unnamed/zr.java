/*
 * Stands in for the androidx ComponentActivity layer under its minified name: the base of the
 * app's activity base (as). It adds the lifecycle e (y01), to which screens add observers.
 */
package unnamed;

import android.app.Activity;

public class zr extends Activity {
    /** The activity's lifecycle, which screens add observers to. */
    public y01 e = new y01();
}
