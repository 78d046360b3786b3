/*
 * A merged bag of static helpers. create makes a request body from a text and its media type
 * (okhttp3.RequestBody.create, encoded in the type's charset, UTF-8 when it names none).
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StringResources {
    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
