/*
 * A call queued to run asynchronously on its client's QueuedHttpClient.CallQueue: run executes
 * httpCall and hands the response or the I/O failure to the callback, then tells the queue it has
 * ended. callsPerHost counts the running calls to the same host (shared by the calls to one host).
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Callback;
import okhttp3.Response;

public final class AsyncCallTask implements Runnable {
    public final QueuedHttpCall httpCall;
    public final Callback callback;
    public AtomicInteger callsPerHost = new AtomicInteger();

    public AsyncCallTask(QueuedHttpCall call, Callback callback) {
        this.httpCall = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Response response = this.httpCall.call.execute();
            this.callback.onResponse(this.httpCall.call, response);
        } catch (IOException e) {
            this.callback.onFailure(this.httpCall.call, e);
        } finally {
            this.httpCall.client.callQueue.finished(this);
        }
    }
}
