/*
 * Callback for two auto-update settings, chosen by mode: mode 0 stores an on/off flag, and any
 * other mode maps a chosen index to an interval in hours. Both cases save through AppSettings and
 * then reschedule the update work so that the new value takes effect.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AutoUpdateSettingLambda implements ValueTransform {
    public final int mode;
    public final Context context;
    public final MutableValueState state;

    public AutoUpdateSettingLambda(Context context, MutableValueState mutableValueState, int i) {
        this.mode = i;
        this.context = context;
        this.state = mutableValueState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableValueState mutableValueState = this.state;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                Boolean enabled = (Boolean) obj;
                boolean boolValue = enabled;
                mutableValueState.setValue(enabled);
                AppSettings appSettings = AppSettings.INSTANCE;
                AppSettings.properties.setProperty("autoUpdateEnabled", String.valueOf(boolValue));
                appSettings.save();
                UpdateWorkScheduler.schedule(context);
                return unit;
            default:
                int intValue = (Integer) obj;
                // Maps index to hours: 0 gives 1, 2 gives 12, 3 gives 24; an index outside 0 to 3
                // throws before anything is saved.
                mutableValueState.setValue(((Number) CollectionsKt.listOf(new Integer[]{1, 6, 12, 24}).get(intValue)).intValue());
                AppSettings appSettings2 = AppSettings.INSTANCE;
                // Reads back the hours just stored in state, so the saved and displayed values
                // match.
                int intValue2 = ((Number) mutableValueState.getValue()).intValue();
                AppSettings.properties.setProperty("autoUpdateIntervalHours", String.valueOf(intValue2));
                appSettings2.save();
                UpdateWorkScheduler.schedule(context);
                return unit;
        }
    }
}
