/*
 * Stands in for Material's pull-refresh modifier element under a minified name: whether a refresh
 * runs, the refresh action, the state and the threshold. Nothing is dragged in the stand-in, so it
 * only carries them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class sr1 extends ModifierNodeElement {
    public final boolean refreshing;
    public final Function0 onRefresh;
    public final bs1 state;
    public final float threshold;

    public sr1(boolean refreshing, Function0 onRefresh, bs1 state, float threshold) {
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.state = state;
        this.threshold = threshold;
    }
}
