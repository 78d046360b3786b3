/*
 * An HTTP response as the app's code reads it: the status code and the body as fields, taken
 * from the okhttp3.Response it wraps; isSuccessful and close hand on to that response.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

public final class CallResponse implements Closeable {
    public final Response response;
    public final int code;
    public final CallResponseBody body;

    public CallResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() != null ? new CallResponseBody(response.body()) : null;
    }

    public boolean isSuccessful() {
        return this.response.isSuccessful();
    }

    @Override
    public void close() {
        this.response.close();
    }
}
