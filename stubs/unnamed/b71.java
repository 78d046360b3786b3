/*
 * Stands in for a minified Compose completion handler: given to a job's E (invokeOnCompletion).
 * Kind 1 calls onFinished when the animation job of ProxyConfigLambda case 14 ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b71 implements wg0 {
    public final u42 state;
    public final Function0 onFinished;
    public final int kind;

    public b71(u42 state, Function0 onFinished, int kind) {
        this.state = state;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Object h(Object cause) {
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
