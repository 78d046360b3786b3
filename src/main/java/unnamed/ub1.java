/*
 * The network request a unit of work needs (a NetworkRequest kept for the constraint); b is the
 * log tag used while building it.
 */
package unnamed;

import android.net.NetworkRequest;

public final class ub1 {
    public static final String b = Logger.tagWithPrefix("NetworkRequestCompat");
    public final NetworkRequest request;

    public ub1(NetworkRequest request) {
        this.request = request;
    }
}
