/*
 * A task queued on a SerialExecutor (mode 0): runs the wrapped runnable, then, under the
 * executor's lock, lets the executor start the next queued task, also when the runnable throws.
 */
package unnamed;

public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable runnable;
    public final int kind;

    public SerialTask(SerialExecutor executor, Runnable runnable, int kind) {
        this.executor = executor;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            synchronized (this.executor.lock) {
                this.executor.scheduleNext();
            }
        }
    }
}
