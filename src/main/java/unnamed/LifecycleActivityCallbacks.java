/*
 * Activity lifecycle callbacks that keep a shared ProcessTracker's counters and events current.
 * Pre-creation attaches a ResumeStartCallbacks to each activity, which counts starts and
 * dispatches resumes, while pause and stop here undo those counts. The last pause schedules the
 * tracker's dispatch runnable after a delay, and the last stop emits ON_STOP and marks the tracker
 * stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleActivityCallbacks extends ActivityCallbacksAdapter {
    final /* synthetic */ ProcessTracker this$0;

    public LifecycleActivityCallbacks(ProcessTracker processTracker) {
        this.this$0 = processTracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // onActivityPreCreated and per-activity callbacks exist only from API 29, so older
        // platforms hand the tracker's reportTarget to the tagged report fragment instead.
        if (Build.VERSION.SDK_INT < 29) {
            int sharedMarker = LifecycleReportFragment.sharedMarker;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            LifecycleReportFragment reportFragment = (LifecycleReportFragment) findFragmentByTag;
            reportFragment.processListener = this.this$0.reportTarget;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ProcessTracker processTracker = this.this$0;
        int i = processTracker.resumedCount - 1;
        processTracker.resumedCount = i;
        // Only the drop to zero schedules work, delayed 700 ms: with two resumed activities, the
        // first pause leaves 1 and posts nothing.
        if (i == 0) {
            Handler handler = processTracker.handler;
            handler.postDelayed(processTracker.dispatchRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        LifecycleCallbacksCompat.registerCallbacks(activity, new ResumeStartCallbacks(this.this$0));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ProcessTracker processTracker = this.this$0;
        int i = processTracker.startedCount - 1;
        processTracker.startedCount = i;
        if (i == 0 && processTracker.stopDispatchEnabled) {
            processTracker.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processTracker.isStopped = true;
        }
    }
}
