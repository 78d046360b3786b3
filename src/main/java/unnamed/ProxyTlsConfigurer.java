/*
 * Writes one block of a proxy node's outbound JSON config into the builder passed to invoke. TLS
 * kinds fill a JsonObjectBuilder with enabled, server_name, insecure and an optional alpn. Kind 2 also nests
 * a uTLS block by creating another instance with kind 3, and a reality block when the node has
 * one. Transport kinds fill a JsonBuilder map with the ws path and headers, the gRPC service name,
 * or the HTTP path and host. Every call returns Unit.a, and nothing is kept between calls.
 */
package unnamed;

import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class ProxyTlsConfigurer implements ValueTransform {
   public final int kind;
   public final ProxyNode node;

   public ProxyTlsConfigurer(ProxyNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   // kind selects which block is written: TLS variants (0-2), uTLS (3), ws (4), gRPC (5) or HTTP transport
   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      // insecure stays false unless the node sets a flag, so a null flag writes insecure=false.
      boolean insecure = false;
      Unit result = Unit.INSTANCE;
      ProxyNode node = this.node;
      JsonObjectBuilder builder;
      AbstractMap map;
      String sni;
      Boolean insecureFlag;
      List alpn;
      switch (kind) {
         case 0:
            builder = (JsonObjectBuilder) arg;
            builder.getClass();
            JsonElementBuildersKt.put(builder, "enabled", true);
            sni = node.sni;
            // When sni is set it is written first; if sni is null, or JsonElementBuildersKt.put returns null for
            // it, server_name falls back to node.server.
            if (sni == null || JsonElementBuildersKt.put(builder, "server_name", sni) == null) {
               JsonElementBuildersKt.put(builder, "server_name", node.server);
            }

            insecureFlag = node.insecure;
            if (insecureFlag != null) {
               insecure = insecureFlag;
            }

            JsonElementBuildersKt.put(builder, "insecure", insecure);
            alpn = node.alpn;
            if (alpn != null) {
               // alpn is added only when the node has a list; the StringListLambda kind differs
               // between the TLS kinds.
               JsonElementBuildersKt.putJsonArray(builder, "alpn", new StringListLambda(2, alpn));
            }
            break;
         case 1:
            builder = (JsonObjectBuilder) arg;
            builder.getClass();
            JsonElementBuildersKt.put(builder, "enabled", true);
            sni = node.sni;
            if (sni == null || JsonElementBuildersKt.put(builder, "server_name", sni) == null) {
               JsonElementBuildersKt.put(builder, "server_name", node.server);
            }

            insecureFlag = node.insecure;
            if (insecureFlag != null) {
               insecure = insecureFlag;
            }

            JsonElementBuildersKt.put(builder, "insecure", insecure);
            alpn = node.alpn;
            if (alpn != null) {
               JsonElementBuildersKt.putJsonArray(builder, "alpn", new StringListLambda(1, alpn));
            }
            break;
         case 2:
            builder = (JsonObjectBuilder) arg;
            builder.getClass();
            JsonElementBuildersKt.put(builder, "enabled", true);
            sni = node.sni;
            // Unlike kinds 0 and 1, put is called once with whichever of sni or server applies, and
            // its result is not checked.
            JsonElementBuildersKt.put(builder, "server_name", sni == null ? node.server : sni);
            insecureFlag = node.insecure;
            if (insecureFlag != null) {
               insecure = insecureFlag;
            }

            JsonElementBuildersKt.put(builder, "insecure", insecure);
            alpn = node.alpn;
            if (alpn != null) {
               JsonElementBuildersKt.putJsonArray(builder, "alpn", new StringListLambda(4, alpn));
            }

            if (node.fingerprint != null) {
               // The nested uTLS block reuses this class with kind 3, which writes only enabled
               // and the fingerprint.
               JsonElementBuildersKt.putJsonObject(builder, "utls", new ProxyTlsConfigurer(node, 3));
            }

            ProxyNode.RealityParams reality = node.reality;
            // reality is written only when the node has reality parameters and StringsKt.F0 is
            // false for the public key.
            if (reality != null && !StringsKt.isBlank(reality.publicKey)) {
               JsonElementBuildersKt.putJsonObject(builder, "reality", new RealityLambda(7, reality));
            }
            break;
         case 3:
            builder = (JsonObjectBuilder) arg;
            builder.getClass();
            JsonElementBuildersKt.put(builder, "enabled", true);
            JsonElementBuildersKt.put(builder, "fingerprint", node.fingerprint);
            break;
         case 4:
            map = (JsonBuilder) arg;
            map.getClass();
            String path = node.path;
            // A missing ws path becomes "/", so kind 4 always writes the path key.
            map.put("path", path == null ? "/" : path);
            Map headers = node.headers;
            if (headers != null) {
               // Headers are copied entry by entry into a new JsonBuilder, each key and value cast
               // to String; a non-String entry throws ClassCastException.
               AbstractMap headerMap = new JsonBuilder();

               for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                  headerMap.put((String) entry.getKey(), (String) entry.getValue());
               }

               map.put("headers", headerMap);
            }
            break;
         case 5:
            map = (JsonBuilder) arg;
            map.getClass();
            String serviceName = node.serviceName;
            if (serviceName != null) {
               map.put("grpc-service-name", serviceName);
            }
            break;
         default:
            map = (JsonBuilder) arg;
            map.getClass();
            String httpPath = node.httpPath;
            if (httpPath != null) {
               map.put("path", httpPath);
            }

            List host = node.host;
            if (host != null) {
               map.put("host", host);
            }
            break;
      }

      return result;
   }
}
