/*
 * The lifecycle of the whole process, from the activities' callbacks: counts the started and
 * resumed activities and reports the process as started, resumed, paused and stopped to
 * lifecycleRegistry. Resume and start are reported at once; after the last activity pauses,
 * dispatchRunnable reports pause and then stop 700 ms later, so that an activity recreated for a
 * configuration change reports neither. stopDispatchEnabled is true once a pause was reported,
 * isStopped once a stop was. reportTarget is what the report fragment tells about activity
 * creation on platforms before API 29.
 */
package unnamed;

import android.os.Handler;

public final class ProcessTracker {
    public int startedCount;
    public int resumedCount;
    public boolean stopDispatchEnabled = true;
    public boolean isStopped = true;
    public final Handler handler;
    public final Registry lifecycleRegistry = new Registry();
    public final Object reportTarget = new Object();
    public final Runnable dispatchRunnable = () -> {
        if (this.resumedCount == 0) {
            this.stopDispatchEnabled = true;
            this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (this.startedCount == 0 && this.stopDispatchEnabled) {
            this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            this.isStopped = true;
        }
    };

    public ProcessTracker(Handler handler) {
        this.handler = handler;
    }

    public void dispatchResumed() {
        this.resumedCount++;
        if (this.resumedCount == 1) {
            if (this.stopDispatchEnabled) {
                this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.stopDispatchEnabled = false;
            } else {
                this.handler.removeCallbacks(this.dispatchRunnable);
            }
        }
    }

    /**
     * Keeps the last event reported for the process.
     */
    public static final class Registry {
        public LifecycleEvent lastEvent;

        public void handleLifecycleEvent(LifecycleEvent event) {
            this.lastEvent = event;
        }
    }
}
