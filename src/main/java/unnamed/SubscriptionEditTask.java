/*
 * Saves the edit of a subscription's name and URL (the edit dialog's Save) as a coroutine in the
 * view model's scope: the subscription of the id gets the trimmed new name and URL (a blank one
 * keeps the old value), is saved in its place (which rebuilds the config) and the view model
 * reloads its subscription list. An id that is no longer stored is left alone.
 */
package unnamed;

import com.ixrerel.proxy.data.SubscriptionRepository$Subscription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SubscriptionEditTask extends SuspendLambda implements Function2 {
    public final ProxyOwner viewModel;
    public final String id;
    public final String name;
    public final String url;

    public SubscriptionEditTask(ProxyOwner viewModel, Continuation completion, String id, String name, String url) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SubscriptionEditTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SubscriptionEditTask(viewModel, completion, id, name, url);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SubscriptionRepository$Subscription subscription = SubscriptionRepository.findSubscription(id);
        if (subscription != null) {
            String newName = name.trim().isEmpty() ? subscription.name : name.trim();
            String newUrl = url == null || url.trim().isEmpty() ? subscription.url : url.trim();
            SubscriptionRepository.INSTANCE.saveSubscription(SubscriptionRepository$Subscription.copy(subscription,
                    newName, newUrl, null, 0L, 0L, 0L, 0L, 0L, null, 1017));
            viewModel.reloadSubscriptions();
        }
        return Unit.INSTANCE;
    }
}
