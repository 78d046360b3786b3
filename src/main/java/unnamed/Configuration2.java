/*
 * An HTTP request as the app's code holds it: the okhttp3.Request that ScrollCollection.build
 * made, handed on unchanged to HttpCall. WorkManagerComponents also names this type for its
 * configuration field and reads nothing from it.
 */
package unnamed;

import okhttp3.Request;

public class Configuration2 {
    public final Request request;

    public Configuration2(Request request) {
        this.request = request;
    }
}
