/*
 * Parses a content type such as "application/json" with okhttp3.MediaType.parse (null when the
 * text is not a media type).
 */
package unnamed;

import okhttp3.MediaType;

public final class MediaTypes {
    public static MediaType parse(String type) {
        return MediaType.parse(type);
    }
}
