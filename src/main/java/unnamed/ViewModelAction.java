/*
 * An action of a screen on its view model, picked by kind. Kind 9 updates the rule files of the
 * selected core (BackgroundTaskCoroutine case 4) in the view model's scope, off the main thread,
 * and posts the message it ends with (how many files were updated); a failure of every file is
 * posted by the update itself. GeoRuleUpdater.updating is set while it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelAction implements Callback0 {
    public final BaseViewModel viewModel;
    public final int kind;

    public ViewModelAction(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CoreType core = AppSettings.coreType();
        GeoRuleUpdater.updating.setValue(true);
        Function2 update = (scope, completion) -> {
            try {
                Object message = new BackgroundTaskCoroutine(core, null, 4).invoke(scope, completion);
                if (message instanceof String) {
                    Notices.post((String) message);
                }
            } finally {
                GeoRuleUpdater.updating.setValue(false);
            }
            return Unit.INSTANCE;
        };
        BuildersKt.launch(Scopes.of(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, update);
        return Unit.INSTANCE;
    }
}
