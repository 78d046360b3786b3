/*
 * Keeps the periodic subscription update in line with the settings: with autoUpdateEnabled
 * (default false) the unique work "subscription_update" runs SubscriptionUpdateWorker every
 * autoUpdateIntervalHours hours (1, 6, 12 or 24; default 24), else that work is cancelled. It is
 * called at every app start and after either setting changes; an unchanged interval keeps the
 * running schedule.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public final class UpdateWorkScheduler {
    private static final String WORK_NAME = "subscription_update";

    private UpdateWorkScheduler() {
    }

    public static void schedule(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        if (!Boolean.parseBoolean(AppSettings.properties.getProperty("autoUpdateEnabled", "false"))) {
            workManager.cancelUniqueWork(WORK_NAME);
            return;
        }
        long hours = Long.parseLong(AppSettings.properties.getProperty("autoUpdateIntervalHours", "24"));
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SubscriptionUpdateWorker.class, hours, TimeUnit.HOURS).build();
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
