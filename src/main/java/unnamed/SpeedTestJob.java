/*
 * A broadcast receiver of the proxy service under a minified name, its body chosen by kind. Kind 1
 * is the stop receiver CoreController registers while the core runs: the app's own
 * com.ixrerel.proxy.SERVICE_CLOSE (sent by CoreController.Companion.stop) stops the controller;
 * a change of the device's idle (doze) mode is written to the app log.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public final class SpeedTestJob extends BroadcastReceiver {
    public final int kind;
    public final CoreController controller;

    public SpeedTestJob(int kind, CoreController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.ixrerel.proxy.SERVICE_CLOSE".equals(action)) {
            controller.stop();
        } else if (PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.equals(action)) {
            PowerManager power = context.getSystemService(PowerManager.class);
            AppLog.trace("service", "device idle: " + (power != null && power.isDeviceIdleMode()));
        }
    }
}
