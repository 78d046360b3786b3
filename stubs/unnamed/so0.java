/*
 * Stands in for a minified disposable-effect result: kind 2 removes the observer from the owner's
 * lifecycle when the effect leaves the composition (ProxyConfigLambda case 19).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class so0 implements Function0 {
    public final int kind;
    public final zr owner;
    public final qr observer;

    public so0(int kind, zr owner, qr observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public Object invoke() {
        if (owner != null && owner.e != null) {
            owner.e.b(observer);
        }
        return Unit.INSTANCE;
    }
}
