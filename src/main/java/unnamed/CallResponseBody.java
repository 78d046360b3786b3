/*
 * The body of a CallResponse: string reads the whole okhttp3.ResponseBody as text in its
 * charset (UTF-8 when none is given).
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class CallResponseBody {
    public final ResponseBody body;

    public CallResponseBody(ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return this.body.string();
    }
}
