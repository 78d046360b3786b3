/*
 * A task queued on a SerialExecutor (mode 1): runs the wrapped runnable, then lets the executor
 * start the next queued task (scheduleNext takes the lock itself), also when the runnable throws.
 */
package unnamed;

public final class ScopedRunnable implements Runnable {
    public final int kind;
    public final Runnable runnable;
    public final SerialExecutor executor;

    public ScopedRunnable(int kind, Runnable runnable, SerialExecutor executor) {
        this.kind = kind;
        this.runnable = runnable;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
