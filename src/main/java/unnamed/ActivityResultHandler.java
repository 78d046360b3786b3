/*
 * The result callback of MainActivity's activity-for-result launcher (the VPN consent screen).
 * The action waiting for the result is kept in the activity's state; it runs once when the result
 * is RESULT_OK, and is dropped whatever the result.
 */
package unnamed;

import android.app.Activity;
import android.app.Instrumentation;

import com.ixrerel.proxy.MainActivity;

import kotlin.Unit;

public final class ActivityResultHandler implements wg0 {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object h(Object result) {
        lg0 pending = activity.state;
        activity.state = null;
        if (pending != null && ((Instrumentation.ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            pending.invoke();
        }
        return Unit.INSTANCE;
    }
}
