/*
 * A request URL (okhttp3.HttpUrl); d is its host.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class qm0 {
    public final HttpUrl url;
    public final String d;

    public qm0(HttpUrl url) {
        this.url = url;
        this.d = url.host();
    }
}
