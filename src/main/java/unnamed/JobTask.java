/*
 * One run of a SingleJobRunner (kind is the merged minified class's case): it cancels the previous
 * run's job, if any, waits until that job has ended, and then calls the runner's block.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class JobTask extends SuspendLambda implements Function2 {
    public final Job previous;
    public final SingleJobRunner runner;
    public final int kind;
    /** 0 at the start, 1 after the previous job has ended, 2 once the block has been called. */
    private int label;

    public JobTask(Job previous, SingleJobRunner runner, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new JobTask(previous, runner, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (previous != null) {
                previous.cancel((CancellationException) null);
                if (previous.join(this) == suspended) {
                    return suspended;
                }
            }
        }
        if (label == 1) {
            label = 2;
            if (runner.block.invoke(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
