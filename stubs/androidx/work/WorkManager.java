/*
 * Stands in for androidx.work.WorkManager (work-runtime, an AAR that is not on the class path):
 * runs unique periodic work in this process. Each name holds at most one request; its worker is
 * built with the application context and run on one background thread every interval. The
 * stand-in keeps nothing across processes, so the first run comes one interval after the work is
 * enqueued. With UPDATE, a request of the same worker and interval as the existing one keeps the
 * running schedule; any other request replaces it. A worker that throws is logged and runs again
 * at the next interval.
 */
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static WorkManager instance;

    private final Context appContext;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, PeriodicWorkRequest> requests = new HashMap<>();
    private final Map<String, ScheduledFuture<?>> schedules = new HashMap<>();

    private WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicWorkRequest request) {
        PeriodicWorkRequest existing = requests.get(uniqueWorkName);
        if (existing != null && existing.workerClass == request.workerClass && existing.intervalMillis == request.intervalMillis) {
            return;
        }
        cancelUniqueWork(uniqueWorkName);
        requests.put(uniqueWorkName, request);
        schedules.put(uniqueWorkName, executor.scheduleAtFixedRate(() -> run(request), request.intervalMillis,
                request.intervalMillis, TimeUnit.MILLISECONDS));
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        requests.remove(uniqueWorkName);
        ScheduledFuture<?> schedule = schedules.remove(uniqueWorkName);
        if (schedule != null) {
            schedule.cancel(false);
        }
    }

    private void run(PeriodicWorkRequest request) {
        try {
            Worker worker = (Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters());
            worker.doWork();
        } catch (Throwable t) {
            Log.w("WorkManager", "Worker " + request.workerClass.getName() + " failed", t);
        }
    }
}
