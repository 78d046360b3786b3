/*
 * What a unit of work that runs in the foreground shows: the notification and its id.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundDetails {
    public final int notificationId;
    public final Notification notification;

    public ForegroundDetails(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
