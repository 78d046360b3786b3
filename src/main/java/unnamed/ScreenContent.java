/*
 * The root composable of MainActivity (kind 11, set as the content of its et view). It takes the
 * main screen's view models (ProxyOwner, LogViewModel, ConnectionsViewModel) from the activity's
 * view model store, so every pass and every screen gets the same instances, and starts their
 * session through a DisposableEffect keyed by the main view model, its core type and the start of
 * its last core session (ProxyConfigLambda case 12; the DisposeLambda it returns ends the session
 * when the screen leaves the composition or a key changes). It then
 * remembers the selected screen's state, starting at the home screen, and runs the themed root
 * (ComposeContentLambda case 8) over the activity and that state, in a provider group keyed by
 * the activity.
 */
package unnamed;

import com.ixrerel.proxy.MainActivity;

import kotlin.Unit;

public final class ScreenContent implements Callback2 {
    public final int kind;
    public final MainActivity activity;

    public ScreenContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        UiComposer composer = (UiComposer) firstArg;
        int flags = (Integer) secondArg;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            ProxyOwner mainViewModel = viewModel(activity, ProxyOwner.class, composer);
            LogViewModel logViewModel = viewModel(activity, LogViewModel.class, composer);
            ConnectionsViewModel connectionViewModel = viewModel(activity, ConnectionsViewModel.class, composer);
            // The session runs again when the core type changes or a core session starts (the start
            // time the view model marks), so the feeds follow the core in use and reach a core
            // started after the screen appeared; a session's end leaves them to end with the core.
            Object core = StateUtils.collectAsState(mainViewModel.getCoreTypeState(), composer).getValue();
            long since = (Long) StateUtils.collectAsState(mainViewModel.getUptime(), composer).getValue();
            Object session = composer.rememberedValue();
            if (session == EmptyValues.EMPTY) {
                session = new long[1];
                composer.updateRememberedValue(session);
            }
            if (since > 0) {
                ((long[]) session)[0] = since;
            }
            n51.d(java.util.Arrays.asList(mainViewModel, core, ((long[]) session)[0]),
                    new ProxyConfigLambda(mainViewModel, logViewModel, connectionViewModel, 12), (sh0) composer);
            Object state = composer.rememberedValue();
            if (state == EmptyValues.EMPTY) {
                state = new SnapshotMutableState(ActivityContent.HOME);
                composer.updateRememberedValue(state);
            }
            new ComposeContentLambda(new LocalProvision(activity), activity, state, 8).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The view model of the class from the activity's store, made on the first request. */
    public static <T> T viewModel(MainActivity activity, Class<T> modelClass, UiComposer composer) {
        return modelClass.cast(ComposeSupport.obtainViewModel(new ro(modelClass), activity, new vz(), (sh0) composer));
    }
}
