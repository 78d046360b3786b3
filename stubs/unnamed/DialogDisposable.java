/*
 * Stands in for the onDispose of Compose UI's Dialog effect: returned from the DisposableEffect
 * that shows a DialogHost, and invoked when it leaves the composition, it dismisses the host.
 * kind is the merged minified class's case (0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDisposable implements Function0 {
    public final int kind;
    public final DialogHost host;

    public DialogDisposable(int kind, DialogHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        host.dismiss();
        return Unit.INSTANCE;
    }
}
