/*
 * Settings of an HTTP client under construction (okhttp3.OkHttpClient.Builder): a the connect
 * timeout and c the read timeout in seconds, b the proxy to go through, f whether to retry a
 * failed connection. te1 builds the client from it.
 */
package unnamed;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class se1 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    public boolean f;

    public se1 a(long seconds) {
        this.builder.connectTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public se1 c(long seconds) {
        this.builder.readTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public se1 b(Proxy proxy) {
        this.builder.proxy(proxy);
        return this;
    }
}
