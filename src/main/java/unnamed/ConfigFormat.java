/*
 * The format of a subscription stored as a raw config: a Clash/mihomo YAML, a sing-box JSON or an
 * Xray JSON. value is what a subscription keeps in configFormat, and parse turns it back; each
 * format is usable only by its own core.
 */
package unnamed;

public enum ConfigFormat {
    CLASH("clash"),
    SINGBOX("singbox"),
    XRAY("xray");

    public final String value;

    ConfigFormat(String value) {
        this.value = value;
    }

    /**
     * null for null or an unknown value.
     */
    public static ConfigFormat parse(String value) {
        for (ConfigFormat format : values()) {
            if (format.value.equals(value)) {
                return format;
            }
        }
        return null;
    }
}
