/*
 * The proxy service's state as screens read it: status starts Stopped and follows the service's
 * life cycle (Starting, Started, Stopping) as whoever runs the service sets it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ServiceViewModel extends qp2 {
    public final MutableStateFlow<ServiceState> status = StateFlowKt.MutableStateFlow(ServiceState.Stopped);
}
