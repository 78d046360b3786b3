/*
 * One call of a request on a te1 client (an okhttp3.Call): i marks it started, so it runs at most
 * once; j is the stack trace kept for it (pm1.g); f is its request. cancel stops it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;

public final class us1 {
    public final vu f;
    public final te1 client;
    public final Call call;
    public final AtomicBoolean i = new AtomicBoolean();
    public Object j;

    public us1(vu request, te1 client) {
        this.f = request;
        this.client = client;
        this.call = client.newCall(request.request);
    }

    public void cancel() {
        this.call.cancel();
    }
}
