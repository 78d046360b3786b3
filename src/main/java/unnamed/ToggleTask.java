/*
 * The coroutine MultiTask 1 launches to dismiss a shown Toggle (a library internal). The stand-in
 * UI draws no popups, so the body has nothing to take down and returns at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ToggleTask extends SuspendLambda implements Function2 {
    public final Toggle toggle;
    public final int kind;

    public ToggleTask(Toggle toggle, Continuation completion, int kind) {
        super(2, completion);
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ToggleTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ToggleTask(toggle, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
