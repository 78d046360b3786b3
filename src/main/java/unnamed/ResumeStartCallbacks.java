/*
 * Post-start and post-resume hooks, registered per activity, that raise the shared
 * ProcessTracker's started count and forward resumes to dispatchResumed.
 */
package unnamed;

import android.app.Activity;

public final class ResumeStartCallbacks extends ActivityCallbacksAdapter {
   final /* synthetic */ ProcessTracker this$0;

   public ResumeStartCallbacks(ProcessTracker processTracker) {
      this.this$0 = processTracker;
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      this.this$0.dispatchResumed();
   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      ProcessTracker tracker = this.this$0;
      int started = tracker.startedCount + 1;
      tracker.startedCount = started;
      // ON_START goes out only on the 0 to 1 transition after a recorded stop, and then clears
      // isStopped.
      if (started == 1 && tracker.isStopped) {
         tracker.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
         tracker.isStopped = false;
      }
   }
}
