/*
 * Runs the proxy core as Android's VPN service, so that the core (or its TUN sidecar) can open the
 * tunnel through CoreController.openTun, which builds it with this service's Builder. Like
 * ProxyService it hands start, notifications and the bound interface to one CoreController that
 * receives this service as both of its arguments; the system's own binding (the VpnService action)
 * gets the platform's binder, and a revoked VPN stops the core.
 */
package com.ixrerel.proxy.bg;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.TunOptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.BackgroundTasks;
import unnamed.CoreController;
import unnamed.NotificationCancelTask;
import unnamed.Resolver;
import unnamed.ServicePlatformInterface;

public final class VPNService extends VpnService implements ServicePlatformInterface {
    public final CoreController controller = new CoreController(this, this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base == null ? null : Resolver.wrap(base));
    }

    @Override
    public void cancelNotification(String tag, int id) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotificationCancelTask(tag, id, null, 0));
    }

    @Override
    public void checkPlatformShell() {
        throw new IllegalStateException("not supported");
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return controller.stateObserver;
    }

    @Override
    public void onDestroy() {
        controller.stateObserver.process.kill();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        controller.start();
        return START_NOT_STICKY;
    }

    /** A revoked VPN stops the core, on the main thread (BackgroundTasks.runMain). */
    @Override
    public void onRevoke() {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new BackgroundTasks().runMain(this, (Continuation) continuation));
    }

    @Override
    public int openTun(TunOptions options) {
        return controller.openTun(options);
    }

    @Override
    public void sendNotification(Notification notification) {
        controller.showNotification(notification);
    }
}
