/*
 * One call of a request on a client: execute runs it synchronously through okhttp3 and wraps
 * the response in a CallResponse. An I/O failure is thrown to the caller.
 */
package unnamed;

import java.io.IOException;

public final class HttpCall {
    public final Configuration2 request;
    public final ProxyHttpClient client;

    public HttpCall(Configuration2 request, ProxyHttpClient client) {
        this.request = request;
        this.client = client;
    }

    public CallResponse execute() throws IOException {
        return new CallResponse(this.client.newCall(this.request.request).execute());
    }
}
