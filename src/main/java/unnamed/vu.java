/*
 * An HTTP request (a Configuration2) that also exposes its URL as b.
 */
package unnamed;

import okhttp3.Request;

public final class vu extends Configuration2 {
    public final qm0 b;

    public vu(Request request) {
        super(request);
        this.b = new qm0(request.url());
    }
}
