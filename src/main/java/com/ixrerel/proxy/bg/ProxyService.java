/*
 * Runs the proxy core as an Android service, delegating start, notifications and the bound
 * interface to one CoreController that receives this service as both of its arguments.
 */
package com.ixrerel.proxy.bg;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.TunOptions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.Resolver;
import unnamed.NotificationCancelTask;
import unnamed.ServicePlatformInterface;
import unnamed.CoreController;

public final class ProxyService extends Service implements ServicePlatformInterface {
    public static final CoreController.Companion Companion = CoreController.Companion;
    public final CoreController controller = new CoreController(this, this);

    @Override
    public final void attachBaseContext(Context base) {
        Context v = null;
        if (base != null) {
            v = Resolver.wrap(base);
        }
        super.attachBaseContext(v);
    }

    @Override
    public final void cancelNotification(String id, int tag) {
        id.getClass();
        this.controller.getClass();
        // The cancellation is handed to launch as a NotificationCancelTask rather than performed
        // inline in this method.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotificationCancelTask(id, tag, null, 0));
    }

    @Override
    public final void checkPlatformShell() {
        throw new IllegalStateException("not supported");
    }

    @Override
    public final IBinder onBind(Intent intent) {
        intent.getClass();
        // Every client that binds gets the same stateObserver object.
        return this.controller.stateObserver;
    }

    @Override
    public final void onDestroy() {
        this.controller.stateObserver.process.kill();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.controller.start();
        // START_NOT_STICKY, so the system does not restart the service after killing it; each
        // start command calls controller.start again.
        return START_NOT_STICKY;
    }

    @Override
    public final int openTun(TunOptions options) {
        return this.controller.openTun(options);
    }

    @Override
    public final void sendNotification(Notification arg) {
        arg.getClass();
        this.controller.showNotification(arg);
    }
}
