/*
 * Stands in for androidx.work.ListenableWorker (work-runtime, an AAR that is not on the class
 * path): a unit of background work built with the application context and its parameters. It is
 * the project's i21 (the minified ListenableWorker). Result is the outcome of one run.
 */
package androidx.work;

import android.content.Context;

import unnamed.i21;

public abstract class ListenableWorker extends i21 {
    private final Context appContext;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
