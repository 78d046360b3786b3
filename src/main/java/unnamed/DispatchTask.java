package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that does one owner task chosen by kind: drain the out-of-frame task stack, dispatch a
 * pending hover exit, or request layout of the root.
 */
public final class DispatchTask implements Runnable {
   public final int kind;
   public final AndroidOwner owner;

   public DispatchTask(AndroidOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AndroidOwner owner = this.owner;
      switch (kind) {
         case 0:
            TaskStack tasks = owner.outOfFrameTasks;
            // Opens a trace section that the finally block always closes, even if a task throws.
            Trace.beginSection("AndroidOwner:outOfFrameExecutor");

            try {
               while(true) {
                  // Emptiness is checked before every task, so tasks added during the drain also
                  // run, taken from the end of the stack first.
                  if (tasks.isEmpty()) {
                     break;
                  }

                  ((Function0)tasks.removeLast()).invoke();
               }
            } finally {
               Trace.endSection();
            }

            return;
         case 1:
            // The pending flag is cleared first, so it ends up false even when the event is not a
            // hover exit.
            owner.hoverExitPending = false;
            MotionEvent event = owner.pendingHoverEvent;
            event.getClass();
            // Any action other than ACTION_HOVER_EXIT is only logged.
            if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
               owner.dispatchHoverEvent(event);
            } else {
               Diagnostics.warn("The ACTION_HOVER_EXIT event was not cleared.");
            }

            return;
         case 2:
            // Kind 2 and all other kinds do the same root layout request.
            AndroidOwner.requestLayout(owner.getRoot());
            return;
         default:
            AndroidOwner.requestLayout(owner.getRoot());
      }
   }
}
