/*
 * Stands in for a minified lifecycle observer that a screen adds to the activity's lifecycle
 * (ProxyConfigLambda case 19) with a context and a state to refresh. The stand-in lifecycle sends
 * no events, so the observer is only kept.
 */
package unnamed;

import android.content.Context;

public final class qr {
    public final int kind;
    public final Context context;
    public final ia1 state;

    public qr(int kind, Context context, ia1 state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }
}
