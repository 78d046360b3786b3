/*
 * The connections screen's refresh job (ProxyConfigLambda case 12 starts one per run as the
 * ConnectionsViewModel's statsJob). Case 1 runs every 2 s until cancelled: with sing-box it
 * reconnects the view model's command-client session, as the core sends its connection list when
 * a client connects; mihomo's list is polled by LaunchTask case 1 and Xray reports none. invoke
 * builds a fresh instance through create and runs invokeSuspend, as launch does.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

public final class PollTask extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final ConnectionsViewModel viewModel;
    /** 0 on the first pass, 1 once a delay has passed. */
    public int label;

    public PollTask(ConnectionsViewModel viewModel, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PollTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new PollTask(viewModel, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            ResultKt.throwOnFailure(obj);
            // The session was started just before this job, so the first pass only waits.
            if (label == 1 && AppSettings.coreType() == CoreType.SINGBOX) {
                viewModel.singBoxStats.start();
            }
            label = 1;
            Object result = DelayKt.delay(2000L, this);
            if (result == suspended) {
                return suspended;
            }
            obj = Unit.INSTANCE;
        }
    }
}
