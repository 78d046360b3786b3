/*
 * Runs submitted tasks one after another on a delegate executor by queuing each wrapped task and
 * starting the next only when nothing is active. The two constructors choose the mode, and execute
 * and scheduleNext branch on it. Every task is wrapped with a reference to this executor before it
 * is queued.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
   /**
    * Task currently handed to the delegate; null means no task is running, so the next execute
    * starts one at once.
    */
   public Runnable active;
   public final int mode;
   public final Executor delegate;
   public final ArrayDeque tasks;
   public final Object lock;

   /**
    * An ExecutorService argument picks this overload and mode 0; any other Executor gives mode 1.
    */
   public SerialExecutor(ExecutorService delegate) {
      this.mode = 0;
      this.delegate = delegate;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   public SerialExecutor(Executor delegate) {
      this.mode = 1;
      delegate.getClass();
      this.delegate = delegate;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   /**
    * Takes the head of the queue, records it as active and hands it to the delegate; an empty
    * queue leaves active null.
    */
   public final void scheduleNext() {
      switch (this.mode) {
         case 0:
            ArrayDeque queue = this.tasks;
            Runnable next = (Runnable)queue.poll();
            this.active = next;
            if (next != null) {
               ExecutorService service = (ExecutorService)this.delegate;
               service.execute(this.active);
            }

            return;
         default:
            synchronized(this.lock) {
               Object polled = this.tasks.poll();
               Runnable task = (Runnable)polled;
               this.active = task;
               if (polled != null) {
                  this.delegate.execute(this.active);
               }

            }
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            synchronized(this.lock) {
               this.tasks.add(new SerialTask(this, runnable, 3));
               // Starts a task only when none is active, so a task queued behind a running one
               // waits in the deque.
               if (this.active == null) {
                  this.scheduleNext();
               }

            }
            break;
         default:
            runnable.getClass();
            synchronized(this.lock) {
               this.tasks.offer(new ScopedRunnable(8, runnable, this));
               if (this.active == null) {
                  this.scheduleNext();
               }
            }
      }
   }
}
