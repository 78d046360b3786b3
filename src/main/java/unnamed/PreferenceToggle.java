/*
 * The subscription auto-update controls' callback, as the screen casts it (a Callback1): mode 0
 * switches auto-update on or off, mode 1 takes the picked interval index. It hands each value to
 * AutoUpdateSettingLambda of the same mode, which keeps it in state, saves it and reschedules the
 * update work.
 */
package unnamed;

import android.content.Context;

public final class PreferenceToggle implements Callback1 {
    public final AutoUpdateSettingLambda target;

    public PreferenceToggle(Context context, MutableValueState state, int mode) {
        this.target = new AutoUpdateSettingLambda(context, state, mode);
    }

    @Override
    public final Object invoke(Object value) {
        return this.target.invoke(value);
    }
}
