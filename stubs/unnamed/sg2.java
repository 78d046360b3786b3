/*
 * Stands in for minified text selection-manager actions: kind 0 ends select-all, 1 selects all and
 * 2 asks for autofill. The stand-in's text fields have no selection or autofill, so they do
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class sg2 implements Function0 {
    public final pg2 manager;
    public final int kind;

    public sg2(pg2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
