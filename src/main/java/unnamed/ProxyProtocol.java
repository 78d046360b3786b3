/*
 * The protocol of a proxy node. The config writers switch on the ordinal, so the order is fixed:
 * SHADOWSOCKS 0, VMESS 1, VLESS 2, TROJAN 3, HYSTERIA2 4, TUIC 5, SOCKS 6, HTTP 7, WIREGUARD 8,
 * ANYTLS 9, SSH 10, DIRECT 11. HYSTERIA2, TUIC and WIREGUARD run over UDP, so the TCP latency test
 * skips them. Stored under the constant names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum ProxyProtocol {
    SHADOWSOCKS,
    VMESS,
    VLESS,
    TROJAN,
    HYSTERIA2,
    TUIC,
    SOCKS,
    HTTP,
    WIREGUARD,
    ANYTLS,
    SSH,
    DIRECT;

    public static final Companion Companion = new Companion();

    private static final KSerializer serializer = EnumsKt.createSimpleEnumSerializer("com.ixrerel.proxy.data.model.ProxyProtocol", values());

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer;
        }
    }
}
