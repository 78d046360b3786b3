/*
 * The type/subtype pattern of a media type (token "/" token), as okhttp3.MediaType matches it.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MediaTypeConstants {
    public static final Pattern JSON_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
