/*
 * The branch numbers SubscriptionRepository switches on for a ConfigFormat, indexed by ordinal:
 * CLASH 1 (the mihomo YAML patch), SINGBOX 2 (the sing-box JSON patch), XRAY 3 (the Xray JSON
 * patch).
 */
package unnamed;

public final class WhenMappings {
    public static final int[] $SwitchMap$unnamed$ConfigFormat = new int[ConfigFormat.values().length];

    static {
        $SwitchMap$unnamed$ConfigFormat[ConfigFormat.CLASH.ordinal()] = 1;
        $SwitchMap$unnamed$ConfigFormat[ConfigFormat.SINGBOX.ordinal()] = 2;
        $SwitchMap$unnamed$ConfigFormat[ConfigFormat.XRAY.ordinal()] = 3;
    }

    private WhenMappings() {
    }
}
