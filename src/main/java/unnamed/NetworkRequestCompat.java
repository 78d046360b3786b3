/*
 * The network request a unit of work needs (a NetworkRequest kept for the constraint); TAG is the
 * log tag used while building it, defaultCapabilities the capabilities a new request carries by
 * default (not restricted, trusted, not a VPN).
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestCompat");
    public static final int[] defaultCapabilities = {
        NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
        NetworkCapabilities.NET_CAPABILITY_TRUSTED,
        NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
    };
    public final NetworkRequest request;

    public NetworkRequestCompat(NetworkRequest request) {
        this.request = request;
    }
}
