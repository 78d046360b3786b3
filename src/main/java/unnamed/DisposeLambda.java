/*
 * What two disposable effects (ProxyConfigLambda cases 12 and 17) leave to be run when they leave
 * the composition; kind picks the effect. Kind 1 ends the main screen's live sessions: the
 * sing-box log and connection command clients and the connections refresh job (first the main
 * view model, second the LogViewModel, third the ConnectionsViewModel); the service watch, the
 * status monitor and the log jobs stay, as the next start checks or replaces them. Kind 2 drops
 * the saveable-state entry registered under a key (first the holder, second the key).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class DisposeLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((LogViewModel) second).singBoxLogs.stop();
            ConnectionsViewModel connectionViewModel = (ConnectionsViewModel) third;
            connectionViewModel.singBoxStats.stop();
            Job statsJob = connectionViewModel.statsJob;
            if (statsJob != null) {
                statsJob.cancel(null);
                connectionViewModel.statsJob = null;
            }
        } else {
            ((fx1) first).f.remove(second);
        }
        return Unit.INSTANCE;
    }
}
