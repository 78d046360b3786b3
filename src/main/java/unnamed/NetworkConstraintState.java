/*
 * State of a network-request constraint of WorkManager: registered is true while its network
 * callback is registered with the ConnectivityManager.
 */
package unnamed;

public final class NetworkConstraintState {
    public boolean registered;
}
