/*
 * Stands in for a Compose draw block under a minified name, one body per kind (kind 14 draws a
 * Drawable into the draw scope); nothing is drawn here.
 */
package unnamed;

import kotlin.Unit;

public final class gt1 implements wg0 {
    public final int kind;
    public final Object target;

    public gt1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object h(Object drawScope) {
        return Unit.INSTANCE;
    }
}
