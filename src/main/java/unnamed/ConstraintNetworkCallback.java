/*
 * The network callback a WorkManager network constraint registers to learn when the network it
 * needs is available; it reacts to nothing here.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
}
