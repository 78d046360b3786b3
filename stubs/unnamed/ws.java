/*
 * Stands in for the Compose suspend lambda that animates a u42 to a target value (ProxyConfigLambda
 * case 14 launches it). Nothing is drawn, so there is nothing to animate: the body ends at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ws extends SuspendLambda implements Function2 {
    public final u42 state;
    public final float target;

    public ws(u42 state, float target, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ws) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ws(state, target, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
