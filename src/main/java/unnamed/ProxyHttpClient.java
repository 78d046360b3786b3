/*
 * The HTTP client the app picks per core (direct, through the core's local proxy, or the Xray
 * variant): an okhttp3.OkHttpClient built from the builder it is given.
 */
package unnamed;

import okhttp3.OkHttpClient;

public class ProxyHttpClient extends OkHttpClient {
    public ProxyHttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
