/*
 * Stands in for minified text context-menu icon lambdas, (icon colour, composer, changed): kind 0
 * is a menu item's icon attribute, 2 a drawable and 3 a remote action's icon. The stand-in draws
 * nothing, so the icon emits no node.
 */
package unnamed;

import kotlin.Unit;

public final class b30 implements bh0 {
    public final int kind;
    public final Object icon;

    public b30(int kind, Object icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public Object d(Object color, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
