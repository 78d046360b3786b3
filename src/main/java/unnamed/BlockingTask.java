/*
 * The coroutine runBlocking starts for its block (kind is the merged minified class's case): it
 * runs block with its scope and gives job the block's result, or the failure the block ended with,
 * so the waiting thread gets either.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class BlockingTask extends SuspendLambda implements Function2 {
    public final JobSupport job;
    public final Function2 block;
    public final int kind;
    private Object scope;
    /** 0 before the block runs, 1 once it has been called. */
    private int label;

    public BlockingTask(JobSupport job, Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BlockingTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        BlockingTask task = new BlockingTask(job, block, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object value;
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                value = block.invoke(scope, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                value = result;
            }
        } catch (Throwable e) {
            job.complete(ResultKt.createFailure(e));
            return Unit.INSTANCE;
        }
        job.complete(value);
        return Unit.INSTANCE;
    }
}
