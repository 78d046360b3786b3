/*
 * Stands in for minified no-argument actions with two captures. Kind 5 is the copy-text semantics
 * action of a selection (scope, manager); the stand-in's selection manager holds no text, so it
 * copies nothing and reports that with false. Kind 10 is a text context-menu item's click (item,
 * menu session): it runs the item's action and closes the menu. Kind 18 makes a saveable state
 * holder under the outer registry and the registry proxy. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class q9 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public q9(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return Boolean.FALSE;
            case 10:
                ((ze2) first).action.invoke();
                ((zg) second).a();
                return Unit.INSTANCE;
            case 18:
                return new yz0(new java.util.LinkedHashMap<>(), (gx1) first, (fx1) second);
            default:
                return Unit.INSTANCE;
        }
    }
}
