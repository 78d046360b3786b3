/*
 * The scheduled subscription update (see UpdateWorkScheduler): runs the refresh of the
 * subscriptions screen (ProxyTaskCoroutine kind 2, which downloads through EqualityPolicy.fetch)
 * for every subscription that has a URL, one after another, on a view model of its own. The
 * refresh reports its outcome as that view model's message and keeps a subscription that failed
 * as it was.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrerel.proxy.data.Subscription;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SubscriptionUpdateWorker extends Worker {
    public SubscriptionUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        List<Subscription> all;
        synchronized (SubscriptionRepository.INSTANCE) {
            all = new ArrayList<Subscription>(SubscriptionRepository.subscriptions);
        }
        ProxyOwner viewModel = new ProxyOwner((Application) getApplicationContext());
        for (Subscription subscription : all) {
            if (subscription.url != null && !subscription.url.trim().isEmpty()) {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            new ProxyTaskCoroutine(viewModel, subscription.url, subscription.id, subscription, null, 2));
                } catch (InterruptedException e) {
                    return Result.retry();
                }
            }
        }
        return Result.success();
    }
}
