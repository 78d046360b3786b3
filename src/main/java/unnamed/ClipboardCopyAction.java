/*
 * Zero-argument action whose behaviour is fixed by mode. Modes 0 and 1 store the subscription into
 * the shared state. Any other mode copies the subscription URL to the clipboard and then stores
 * TRUE into the state.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.data.Subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardCopyAction implements Function0 {
    public final int mode;
    public final Subscription subscription;
    public final MutableValueState state;

    public ClipboardCopyAction(Subscription subscription, MutableValueState mutableValueState, int i) {
        this.mode = i;
        this.subscription = subscription;
        this.state = mutableValueState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableValueState mutableValueState = this.state;
        Subscription subscription = this.subscription;
        switch (i) {
            case 0:
                mutableValueState.setValue(subscription);
                return unit;
            case 1:
                mutableValueState.setValue(subscription);
                return unit;
            default:
                // Any failure in getting the clipboard service or setting the clip is swallowed,
                // so the state below becomes TRUE even when nothing was copied.
                try {
                    ((ClipboardManager) InterstellarApplication.clipboardManager.getValue())
                            .setPrimaryClip(ClipData.newPlainText("subscription", subscription.url));
                } catch (Throwable unused) {
                }
                mutableValueState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
