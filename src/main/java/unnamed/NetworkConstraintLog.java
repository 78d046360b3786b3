/*
 * The log tag of WorkManager's network-request constraint.
 */
package unnamed;

public final class NetworkConstraintLog {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");
}
