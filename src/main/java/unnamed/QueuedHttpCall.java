/*
 * One call of a request on a QueuedHttpClient (an okhttp3.Call): executed marks it started, so it
 * runs at most once; callStackTrace is the stack trace kept for it
 * (HttpPlatform.stackTraceForCloseable); request is its request. cancel stops it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Request;

public final class QueuedHttpCall {
    public final Request request;
    public final QueuedHttpClient client;
    public final Call call;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public QueuedHttpCall(Request request, QueuedHttpClient client) {
        this.request = request;
        this.client = client;
        this.call = client.newCall(request);
    }

    public void cancel() {
        this.call.cancel();
    }
}
