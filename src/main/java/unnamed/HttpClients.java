/*
 * The three HTTP clients the app picks from, each built on first use: directClient connects
 * straight out; proxyClient goes through the core's local mixed inbound (HTTP proxy on
 * 127.0.0.1:2080, as sing-box and mihomo configs are written); xrayClient goes through Xray's
 * local SOCKS inbound on the same port. All use 5 s connect and read timeouts.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public final class HttpClients {
    public static final Lazy<ProxyHttpClient> directClient = LazyKt.lazy(() -> build(Proxy.NO_PROXY));
    public static final Lazy<ProxyHttpClient> proxyClient = LazyKt.lazy(() ->
            build(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 2080))));
    public static final Lazy<ProxyHttpClient> xrayClient = LazyKt.lazy(() ->
            build(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 2080))));

    private HttpClients() {
    }

    private static ProxyHttpClient build(Proxy proxy) {
        return new ProxyHttpClient(new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .proxy(proxy));
    }
}
