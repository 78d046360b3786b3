/*
 * Writes the TLS and transport keys of one mihomo proxy entry (the map ProxyConfigLambda case 13
 * fills for a vmess, vless or trojan node). putTls writes tls: true when the node uses TLS or
 * reality, then the server name, skip-cert-verify (skipCertVerify, else the link's insecure flag),
 * alpn and client-fingerprint, each only when set. trojan is always TLS in mihomo, so with
 * trojan set no tls key is written and the server name goes under sni instead of servername.
 * putTransport writes network and its options block for ws (path, headers), grpc (service name)
 * and http (path list, Host header list); any other transport, or none, writes nothing.
 */
package unnamed;

import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.Collections;

public final class ClashProxyWriter {
    private ClashProxyWriter() {
    }

    public static void putTls(JsonMap entry, ProxyNode node, boolean trojan) {
        if (!trojan) {
            if (!node.tls && node.reality == null) {
                return;
            }
            entry.put("tls", Boolean.TRUE);
        }
        if (node.sni != null) {
            entry.put(trojan ? "sni" : "servername", node.sni);
        }
        Boolean skipCertVerify = node.skipCertVerify != null ? node.skipCertVerify : node.insecure;
        if (skipCertVerify != null) {
            entry.put("skip-cert-verify", skipCertVerify);
        }
        if (node.alpn != null) {
            entry.put("alpn", node.alpn);
        }
        if (node.fingerprint != null) {
            entry.put("client-fingerprint", node.fingerprint);
        }
    }

    public static void putTransport(JsonMap entry, ProxyNode node) {
        String transport = node.transport;
        if (transport == null) {
            return;
        }
        JsonBuilder options = new JsonBuilder();
        switch (transport) {
            case "ws":
                if (node.path != null) {
                    options.put("path", node.path);
                }
                if (node.headers != null) {
                    options.put("headers", node.headers);
                }
                break;
            case "grpc":
                if (node.serviceName != null) {
                    options.put("grpc-service-name", node.serviceName);
                }
                break;
            case "http": {
                String path = node.httpPath != null ? node.httpPath : node.path;
                if (path != null) {
                    options.put("path", Collections.singletonList(path));
                }
                if (node.host != null) {
                    options.put("headers", Collections.singletonMap("Host", node.host));
                }
                break;
            }
            default:
                return;
        }
        entry.put("network", transport);
        entry.put(transport + "-opts", options);
    }
}
