/*
 * A merged holder whose int picks its role. As an HTTP request builder (kind 3, the only
 * instance the code creates) url, header and method hand on to an okhttp3.Request.Builder and
 * build wraps the finished request in a Configuration2. The pointer code reads its item list and
 * the coroutine code its permit counter; nothing fills these, so the list stays empty and the
 * counter null.
 */
package unnamed;

import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.RequestBody;

public class ScrollCollection {
    public final int kind;
    public final Request.Builder builder = new Request.Builder();
    public Object items = new ArrayList();
    public Object counter;

    public ScrollCollection(int kind) {
        this.kind = kind;
    }

    public ScrollCollection url(String url) {
        this.builder.url(url);
        return this;
    }

    public ScrollCollection header(String name, String value) {
        this.builder.header(name, value);
        return this;
    }

    public ScrollCollection method(String method, RequestBody body) {
        this.builder.method(method, body);
        return this;
    }

    public Configuration2 build() {
        return new Configuration2(this.builder.build());
    }
}
