/*
 * Resumes a coroutine waiting for an asynchronous HTTP call (EqualityPolicy.execute), the download
 * of a subscription: with its FetchResult when the call answered with a 2xx status (the body, the
 * figures of the subscription-userinfo header through parseSubscriptionInfo, 0 for each missing
 * one, and the Content-Disposition file name through parseContentDispositionFilename), with an
 * I/O failure otherwise ("HTTP <code>" for another status). viaProxy records whether the call went
 * through the running core's local proxy.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SubscriptionDownloadCallback implements Callback {
    public final CancellableContinuation<Object> continuation;
    public final boolean viaProxy;

    public SubscriptionDownloadCallback(CancellableContinuation<Object> continuation, boolean viaProxy) {
        this.continuation = continuation;
        this.viaProxy = viaProxy;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (Response answer = response) {
            if (!answer.isSuccessful()) {
                throw new IOException("HTTP " + answer.code());
            }
            Map<String, Long> info = EqualityPolicy.parseSubscriptionInfo(answer.header("subscription-userinfo", ""));
            continuation.resumeWith(new FetchResult(answer.body().string(), info.getOrDefault("upload", 0L),
                    info.getOrDefault("download", 0L), info.getOrDefault("total", 0L), info.getOrDefault("expire", 0L),
                    EqualityPolicy.parseContentDispositionFilename(answer.header("Content-Disposition"))));
        } catch (IOException e) {
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
