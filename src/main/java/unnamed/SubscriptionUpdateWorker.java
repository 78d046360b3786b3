/*
 * The scheduled subscription update (see UpdateWorkScheduler): fetches every subscription that
 * has a URL, directly (not through the core), and stores the answer the way an import does. The
 * body is kept as the subscription's raw config (storeRawSubscription, which answers the detected
 * config format); share links parsed into nodes replace the subscription's nodes, while content
 * without nodes but in a known config format keeps the previous nodes. Either way the update time
 * and format are saved, which also rebuilds the active config. Content of neither kind, a failed
 * request or a non-2xx answer leaves that subscription as it was and makes the run ask for a retry;
 * the other subscriptions are still updated. The traffic figures are kept as they were.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrerel.proxy.data.SubscriptionRepository$Subscription;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionUpdateWorker extends Worker {
    public SubscriptionUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        List<SubscriptionRepository$Subscription> all;
        synchronized (SubscriptionRepository.INSTANCE) {
            all = new ArrayList<SubscriptionRepository$Subscription>(SubscriptionRepository.subscriptions);
        }
        boolean failed = false;
        for (SubscriptionRepository$Subscription subscription : all) {
            if (subscription.url == null || subscription.url.trim().isEmpty()) {
                continue;
            }
            try {
                update(subscription);
            } catch (Exception e) {
                Log.w("SubscriptionUpdate", "update of " + subscription.name + " failed", e);
                failed = true;
            }
        }
        return failed ? Result.retry() : Result.success();
    }

    private static void update(SubscriptionRepository$Subscription subscription) throws IOException {
        ScrollCollection request = new ScrollCollection(3);
        request.url(subscription.url);
        String body;
        try (CallResponse response = new HttpCall(request.build(), (ProxyHttpClient) HttpClients.directClient.getValue()).execute()) {
            if (!response.isSuccessful() || response.body == null) {
                throw new IOException("HTTP " + response.code);
            }
            body = response.body.string();
        }
        String format = SubscriptionRepository.storeRawSubscription(subscription.id, body);
        Object parsed = SubscriptionParser.INSTANCE.parse(body, subscription.id);
        List nodes;
        if (parsed instanceof ParsedNodes) {
            nodes = ((ParsedNodes) parsed).nodes;
        } else if (format != null) {
            nodes = subscription.nodes;
        } else {
            throw new IOException("unrecognized content");
        }
        SubscriptionRepository.INSTANCE.saveSubscription(new SubscriptionRepository$Subscription(subscription.id,
                subscription.name, subscription.url, nodes, subscription.uploadBytes, subscription.downloadBytes,
                subscription.totalBytes, subscription.expireSeconds, System.currentTimeMillis(), format));
    }
}
