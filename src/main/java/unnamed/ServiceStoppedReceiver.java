/*
 * Receives the app's own com.ixrerel.proxy.SERVICE_STOPPED broadcast (sent when the proxy
 * service ends, registered by ProxyConfigLambda case 12). Kind 0 marks the main view model
 * stopped, which ends its status polling and clears the uptime.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ServiceStoppedReceiver extends BroadcastReceiver {
    public final int kind;
    public final ProxyOwner viewModel;

    public ServiceStoppedReceiver(int kind, ProxyOwner viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        viewModel.markStopped();
    }
}
