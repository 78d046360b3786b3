/*
 * The proxy service's own notification, which keeps the service in the foreground while the core
 * runs: show posts it with startForeground (the app's name, the running-in-background line, the
 * status icon, and a tap opening the app's launcher screen), cancel takes the service out of the
 * foreground and removes it. It goes to the low-importance channel CHANNEL, which createChannel
 * makes (again harmlessly when it exists). CoreController calls both on the main thread. update
 * changes the title and text (ServiceStartupTask: "Started" and the node in use) and posts the
 * notification again when it is showing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixrerel.proxy.R;


public final class ConnectionMonitor {
    public static final String CHANNEL = "service";
    public static final int NOTIFICATION_ID = 1;

    public final ServiceStateHolder state;
    public final Service service;
    private int titleId = R.string.app_name;
    private String text;
    private boolean shown;

    public ConnectionMonitor(ServiceStateHolder state, Service service) {
        this.state = state;
        this.service = service;
    }

    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void show() {
        createChannel(service);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(service, CHANNEL)
                : new Notification.Builder(service);
        builder.setContentTitle(service.getString(titleId))
                .setContentText(text != null ? text : service.getString(R.string.app_tagline))
                .setSmallIcon(R.drawable.ic_stat)
                .setOngoing(true)
                .setShowWhen(false);
        Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(service, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        service.startForeground(NOTIFICATION_ID, builder.build());
        shown = true;
    }

    public void update(int titleId, String text) {
        this.titleId = titleId;
        this.text = text;
        if (shown) {
            show();
        }
    }

    public void cancel() {
        shown = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            service.stopForeground(true);
        }
    }
}
