/*
 * Stands in for androidx.work.Worker (work-runtime, an AAR that is not on the class path): a
 * worker whose doWork runs synchronously on WorkManager's background thread.
 */
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();
}
