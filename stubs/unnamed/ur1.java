/*
 * Stands in for the minified default indicator content of drawPanel (over the pull-refresh state
 * and whether a refresh runs). The indicator draws nothing in the stand-in, so it only returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ur1 implements bh0 {
    private final bs1 state;
    private final boolean refreshing;

    public ur1(bs1 state, boolean refreshing) {
        this.state = state;
        this.refreshing = refreshing;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
