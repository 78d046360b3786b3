/*
 * The proxy service's lifecycle state as a CoreController keeps it (get and set, from any thread).
 * Every set is also sent to changes, the feed the main view model follows in this process
 * (ProxyOwner.followService), so the screens see Starting, Started, Stopping and Stopped as the
 * service goes through them. The feed keeps no value: a view model made later learns a running
 * service from its service watch (MainTask case 2).
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ServiceStateHolder {
    public static final MutableSharedFlow<ServiceState> changes = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    private volatile ServiceState value;

    public ServiceStateHolder(ServiceState initial) {
        value = initial;
    }

    public ServiceState get() {
        return value;
    }

    public void set(ServiceState state) {
        value = state;
        changes.tryEmit(state);
    }
}
