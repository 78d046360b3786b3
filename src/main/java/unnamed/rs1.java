/*
 * A call queued to run asynchronously on its client's te1.CallQueue: run executes it and hands the
 * response or the I/O failure to the callback, then tells the queue it has ended. f counts the
 * running calls to the same host (shared by the calls to one host).
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Callback;
import okhttp3.Response;

public final class rs1 implements Runnable {
    public final us1 g;
    public final Callback callback;
    public AtomicInteger f = new AtomicInteger();

    public rs1(us1 call, Callback callback) {
        this.g = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Response response = this.g.call.execute();
            this.callback.onResponse(this.g.call, response);
        } catch (IOException e) {
            this.callback.onFailure(this.g.call, e);
        } finally {
            this.g.client.e.finished(this);
        }
    }
}
