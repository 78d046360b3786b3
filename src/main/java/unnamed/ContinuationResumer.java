/*
 * Completion handler that resumes the held task with en2.a when cancelled, ignoring the cause, and
 * never asks to retry.
 */
package unnamed;

public final class ContinuationResumer extends CompletionHandlerNode {
    public final ResumableTask continuation;

    public ContinuationResumer(ResumableTask continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.continuation.resume(en2.a);
    }
}
