/*
 * A merged handler whose int picks its body; kind 3 is run when a coroutine waiting for an HTTP
 * call is cancelled, and cancels that call (a QueuedHttpCall). Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelCallHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public CancelCallHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (this.kind == 3) {
            ((QueuedHttpCall) this.target).cancel();
        }
        return Unit.INSTANCE;
    }
}
