/*
 * The model of the node list. Its four states are the inputs of SubscriptionRepository.collectNodes,
 * which picks the nodes to list (BackgroundTaskCoroutine case 3): nodeList the subscriptions,
 * filterText the id of the active subscription, filterEnabled whether several subscriptions are
 * mixed, and filterSet the ids of the mixed ones. They start from the store and the settings.
 */
package unnamed;

import android.app.Application;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NodesViewModel extends BaseViewModel {
    public final MutableStateFlow<List> nodeList = StateFlowKt.MutableStateFlow(SubscriptionRepository.subscriptions);
    public final MutableStateFlow<String> filterText =
            StateFlowKt.MutableStateFlow(SubscriptionRepository.getActiveSubscriptionId());
    public final MutableStateFlow<Boolean> filterEnabled = StateFlowKt.MutableStateFlow(AppSettings.isMultiMode());
    public final MutableStateFlow<Set<String>> filterSet = StateFlowKt.MutableStateFlow(AppSettings.getSelectedIds());

    public NodesViewModel(Application app) {
        super(app);
    }
}
