/*
 * The settings a configure block sets before a JSON format is built (see JsonFactory): unknown
 * keys ignored, lenient parsing, default values written. All start off, as in kotlinx's defaults.
 */
package unnamed;

public final class JsonConfigBuilder {
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean encodeDefaults;
}
