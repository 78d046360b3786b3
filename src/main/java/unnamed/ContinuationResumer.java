/*
 * Completion handler that resumes the held task with Unit.INSTANCE when cancelled, ignoring the cause, and
 * never asks to retry.
 */
package unnamed;

import kotlin.Unit;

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
        this.continuation.resume(Unit.INSTANCE);
    }
}
