/*
 * A handler that a job runs when it is cancelled: onCancelled receives the cause, and
 * shouldRetry tells the job whether to run the handler again.
 */
package unnamed;

public abstract class CompletionHandlerNode {
    public abstract boolean shouldRetry();

    public abstract void onCancelled(Throwable cause);
}
