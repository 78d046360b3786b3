/*
 * The proxy core the app runs: sing-box through libbox, mihomo driven over its Clash REST API, or
 * Xray. Callers switch on the ordinal (0 sing-box, 1 mihomo, 2 Xray); kind is the value
 * AppSettings keeps under the key coreKind.
 */
package unnamed;

public enum CoreType {
    SINGBOX("singbox"),
    MIHOMO("mihomo"),
    XRAY("xray");

    public final String kind;

    CoreType(String kind) {
        this.kind = kind;
    }
}
