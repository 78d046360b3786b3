/*
 * Stands in for the Compose suspend lambda that runs a clipboard command of a text selection
 * manager: kind 1 cuts, 2 copies, 3 pastes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class jg2 extends SuspendLambda implements Function2 {
    public final pg2 manager;
    public final int kind;

    public jg2(pg2 manager, Continuation completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((jg2) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new jg2(manager, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 1) {
            manager.c();
        } else if (kind == 2) {
            manager.a(true);
        } else {
            manager.o();
        }
        return Unit.INSTANCE;
    }
}
