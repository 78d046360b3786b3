/*
 * Stands in for the androidx ComponentActivity layer under its minified name: the base of the
 * app's activity base (as). It adds nothing to android.app.Activity that the code calls yet.
 */
package unnamed;

import android.app.Activity;

public class zr extends Activity {
}
