/*
 * Stands in for minified no-argument actions with one capture: kind 7 sends the pending intent of
 * a text classification's remote action (a cancelled intent is ignored).
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class u22 implements Function0 {
    public final int kind;
    public final Object value;

    public u22(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            try {
                ((RemoteAction) value).getActionIntent().send();
            } catch (PendingIntent.CanceledException ignored) {
                // The action's target is gone; nothing to send to.
            }
        }
        return Unit.INSTANCE;
    }
}
