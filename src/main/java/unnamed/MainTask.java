/*
 * The main view model's two long-running jobs, chosen by caseIndex; both loop until their job is
 * cancelled. Case 0, the status monitor, polls every 2 s while the service is still Starting
 * (pollTunStats for Xray, else pollStatus), which promotes it to Started once the core answers.
 * Case 2, the service watch (on the IO dispatcher), checks every second whether the selected core
 * runs (sing-box's command.sock, or the mihomo or Xray runner) and brings the view model along
 * when its state disagrees: a running core while Stopped is marked started (not a test core), a
 * core gone while Started is marked stopped; Starting and Stopping are left to the service. invoke
 * builds a fresh instance through create and runs invokeSuspend, as launch does.
 */
package unnamed;

import com.ixrerel.proxy.InterstellarApplication;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

public final class MainTask extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final ProxyOwner viewModel;
    /** Where the body resumes: 0 at the start of a pass, 1 after pollStatus, 2 after the delay. */
    public int label;

    public MainTask(ProxyOwner viewModel, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new MainTask(viewModel, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ProxyOwner viewModel = this.viewModel;
        while (true) {
            ResultKt.throwOnFailure(obj);
            if (caseIndex == 0) {
                // A pass that suspended in pollStatus resumes here and goes on to the delay.
                if (label != 1 && viewModel.getStateFlow().getValue() == ServiceState.Starting) {
                    if (AppSettings.coreType() == CoreType.XRAY) {
                        viewModel.pollTunStats();
                    } else {
                        label = 1;
                        Object result = viewModel.pollStatus(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                }
                label = 2;
                Object result = DelayKt.delay(2000L, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                boolean running;
                switch (AppSettings.coreType().ordinal()) {
                    case 0:
                        running = new File(CommonHelpers.filesDir(InterstellarApplication.Companion), "command.sock").exists();
                        break;
                    case 1:
                        running = MihomoRunner.instance != null;
                        break;
                    default:
                        running = XrayRunner.instance != null;
                        break;
                }
                Object state = viewModel.getStateFlow().getValue();
                if (running && state == ServiceState.Stopped && !viewModel.getConnecting()) {
                    viewModel.markStarted();
                } else if (!running && state == ServiceState.Started) {
                    viewModel.markStopped();
                }
                label = 2;
                Object result = DelayKt.delay(1000L, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            obj = Unit.INSTANCE;
            label = 0;
        }
    }
}
