/*
 * The result callback of MainActivity's activity-for-result launcher (the VPN consent screen).
 * The action waiting for the answer is kept in the activity's state; it runs once whatever the
 * answer (the start it holds picks the service by the consent it finds), and is dropped.
 */
package unnamed;

import com.ixrerel.proxy.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityResultHandler implements wg0 {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object h(Object result) {
        Function0 pending = activity.state;
        activity.state = null;
        if (pending != null) {
            pending.invoke();
        }
        return Unit.INSTANCE;
    }
}
