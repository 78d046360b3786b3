/*
 * One proxy server parsed from a subscription: the protocol, the address and every option the
 * config writers read (credentials, TLS, reality, transport, shadowsocks plugin, hysteria2, tuic,
 * WireGuard and ssh settings). Subscriptions keep their nodes as JSON, so the class carries a
 * kotlinx.serialization serializer that round-trips every field. id, protocol, server and port are
 * required; every other element is optional and defaults to null, 0 or false, except pluginOptions,
 * which defaults to an empty map. host is the HTTP transport's host list, not the server address.
 * The element order of the descriptor (0 id .. 37 sshPrivateKey) is shared by values(), the child
 * serializers, the two seen masks (bit n of seen0 is element n, bit n of seen1 is element 32 + n)
 * and the masked constructor.
 */
package com.ixrerel.proxy.data.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodeUtils;
import unnamed.Keep;
import unnamed.ProxyProtocol;

public final class ProxyNode {
    public static final Companion Companion = new Companion();

    public final String id;
    public final int index;
    public final String details;
    public final ProxyProtocol protocol;
    public final String server;
    public final int port;
    public final List<String> host;
    public final String username;
    public final String password;
    public final String uuid;
    public final String cipher;
    public final String vmessCipher;
    public final Integer alterId;
    public final String flow;
    public final boolean tls;
    public final String sni;
    public final Boolean insecure;
    public final Boolean skipCertVerify;
    public final List<String> alpn;
    public final String fingerprint;
    public final RealityParams reality;
    public final String transport;
    public final String path;
    public final Map<String, String> headers;
    public final String serviceName;
    public final String httpPath;
    public final String plugin;
    public final Map<String, String> pluginOptions;
    public final Boolean udp;
    public final String obfsPassword;
    public final Double upMbps;
    public final Double downMbps;
    public final String congestionController;
    public final String udpRelayMode;
    public final Boolean reduceRtt;
    public final WireGuardParams wireGuard;
    public final String sshUsername;
    public final String sshPrivateKey;

    /**
     * Used by the deserializer. Bits 0, 3, 4 and 5 of seen0 (id, protocol, server, port, mask
     * 0x39) must be set; a clear bit of an optional element puts its default in place of the
     * argument.
     */
    public ProxyNode(int seen0, int seen1, String id, int index, String details, ProxyProtocol protocol, String server, int port,
            List<String> host, String username, String password, String uuid, String cipher, String vmessCipher, Integer alterId,
            String flow, boolean tls, String sni, Boolean insecure, Boolean skipCertVerify, List<String> alpn, String fingerprint,
            RealityParams reality, String transport, String path, Map<String, String> headers, String serviceName, String httpPath,
            String plugin, Map<String, String> pluginOptions, Boolean udp, String obfsPassword, Double upMbps, Double downMbps,
            String congestionController, String udpRelayMode, Boolean reduceRtt, WireGuardParams wireGuard, String sshUsername,
            String sshPrivateKey) {
        // Checks the four required elements at once. For example, an input with id, protocol,
        // server, port and tls gives seen0 = 1|8|16|32|0x4000 = 0x4039, and 0x4039 & 0x39 = 0x39
        // passes. The same input without server gives 0x4029 & 0x39 = 0x29, so the missing-field
        // error lists what is absent.
        if (0x39 != (seen0 & 0x39)) {
            // The helper raises the error itself; the throw null after it only marks the branch as
            // ending, so the compiler never sees the final fields left unassigned.
            PluginExceptionsKt.throwMissingFieldException(seen0, 0x39, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit n of seen0 stands for element n of the descriptor, so index (element 1) is tested
        // with 1 << 1 and details (element 2) with 1 << 2. A clear bit discards the argument and
        // uses the default.
        this.index = (seen0 & 1 << 1) == 0 ? 0 : index;
        this.details = (seen0 & 1 << 2) == 0 ? null : details;
        // protocol, server and port are taken without a bit test because the check above has
        // already proved that their bits are set.
        this.protocol = protocol;
        this.server = server;
        this.port = port;
        this.host = (seen0 & 1 << 6) == 0 ? null : host;
        this.username = (seen0 & 1 << 7) == 0 ? null : username;
        this.password = (seen0 & 1 << 8) == 0 ? null : password;
        this.uuid = (seen0 & 1 << 9) == 0 ? null : uuid;
        this.cipher = (seen0 & 1 << 10) == 0 ? null : cipher;
        this.vmessCipher = (seen0 & 1 << 11) == 0 ? null : vmessCipher;
        this.alterId = (seen0 & 1 << 12) == 0 ? null : alterId;
        this.flow = (seen0 & 1 << 13) == 0 ? null : flow;
        // tls is a primitive, so an absent element becomes false rather than null. That matches
        // defaults[14] in the serializer.
        this.tls = (seen0 & 1 << 14) == 0 ? false : tls;
        this.sni = (seen0 & 1 << 15) == 0 ? null : sni;
        this.insecure = (seen0 & 1 << 16) == 0 ? null : insecure;
        this.skipCertVerify = (seen0 & 1 << 17) == 0 ? null : skipCertVerify;
        this.alpn = (seen0 & 1 << 18) == 0 ? null : alpn;
        this.fingerprint = (seen0 & 1 << 19) == 0 ? null : fingerprint;
        this.reality = (seen0 & 1 << 20) == 0 ? null : reality;
        this.transport = (seen0 & 1 << 21) == 0 ? null : transport;
        this.path = (seen0 & 1 << 22) == 0 ? null : path;
        this.headers = (seen0 & 1 << 23) == 0 ? null : headers;
        this.serviceName = (seen0 & 1 << 24) == 0 ? null : serviceName;
        this.httpPath = (seen0 & 1 << 25) == 0 ? null : httpPath;
        this.plugin = (seen0 & 1 << 26) == 0 ? null : plugin;
        // An absent pluginOptions becomes an empty map rather than null, so this field is non-null
        // after decoding. An empty map equals defaults[27], so serialize leaves it out again.
        this.pluginOptions = (seen0 & 1 << 27) == 0 ? Collections.emptyMap() : pluginOptions;
        this.udp = (seen0 & 1 << 28) == 0 ? null : udp;
        this.obfsPassword = (seen0 & 1 << 29) == 0 ? null : obfsPassword;
        this.upMbps = (seen0 & 1 << 30) == 0 ? null : upMbps;
        // 1 << 31 is the int sign bit, but the test only compares against zero, so element 31 is
        // handled like the others.
        this.downMbps = (seen0 & 1 << 31) == 0 ? null : downMbps;
        // Elements 32 to 37 live in seen1, at bit index - 32. For example, congestionController
        // (32) is bit 0 and sshPrivateKey (37) is bit 5.
        this.congestionController = (seen1 & 1) == 0 ? null : congestionController;
        this.udpRelayMode = (seen1 & 1 << 1) == 0 ? null : udpRelayMode;
        this.reduceRtt = (seen1 & 1 << 2) == 0 ? null : reduceRtt;
        this.wireGuard = (seen1 & 1 << 3) == 0 ? null : wireGuard;
        this.sshUsername = (seen1 & 1 << 4) == 0 ? null : sshUsername;
        this.sshPrivateKey = (seen1 & 1 << 5) == 0 ? null : sshPrivateKey;
    }

    /**
     * Takes every value as given, with no checks; id, protocol, server and pluginOptions are
     * expected to be non-null.
     */
    public ProxyNode(String id, int index, String details, ProxyProtocol protocol, String server, int port, List<String> host,
            String username, String password, String uuid, String cipher, String vmessCipher, Integer alterId, String flow,
            boolean tls, String sni, Boolean insecure, Boolean skipCertVerify, List<String> alpn, String fingerprint,
            RealityParams reality, String transport, String path, Map<String, String> headers, String serviceName, String httpPath,
            String plugin, Map<String, String> pluginOptions, Boolean udp, String obfsPassword, Double upMbps, Double downMbps,
            String congestionController, String udpRelayMode, Boolean reduceRtt, WireGuardParams wireGuard, String sshUsername,
            String sshPrivateKey) {
        // Unlike the masked constructor, this one applies no defaults. A null pluginOptions stays
        // null here and then differs from the serializer's empty-map default.
        this.id = id;
        this.index = index;
        this.details = details;
        this.protocol = protocol;
        this.server = server;
        this.port = port;
        this.host = host;
        this.username = username;
        this.password = password;
        this.uuid = uuid;
        this.cipher = cipher;
        this.vmessCipher = vmessCipher;
        this.alterId = alterId;
        this.flow = flow;
        this.tls = tls;
        this.sni = sni;
        this.insecure = insecure;
        this.skipCertVerify = skipCertVerify;
        this.alpn = alpn;
        this.fingerprint = fingerprint;
        this.reality = reality;
        this.transport = transport;
        this.path = path;
        this.headers = headers;
        this.serviceName = serviceName;
        this.httpPath = httpPath;
        this.plugin = plugin;
        this.pluginOptions = pluginOptions;
        this.udp = udp;
        this.obfsPassword = obfsPassword;
        this.upMbps = upMbps;
        this.downMbps = downMbps;
        this.congestionController = congestionController;
        this.udpRelayMode = udpRelayMode;
        this.reduceRtt = reduceRtt;
        this.wireGuard = wireGuard;
        this.sshUsername = sshUsername;
        this.sshPrivateKey = sshPrivateKey;
    }

    /**
     * All 38 fields, boxed, in descriptor order; equals, hashCode, toString and serialize go
     * through it.
     */
    private Object[] values() {
        // The array order must match the names array, the children array and the seen bits in
        // $serializer. A field added or moved has to change all four, and the 38 used for the
        // descriptor, the read buffer and defaults.
        return new Object[]{id, index, details, protocol, server, port, host, username, password, uuid, cipher, vmessCipher,
                alterId, flow, tls, sni, insecure, skipCertVerify, alpn, fingerprint, reality, transport, path, headers,
                serviceName, httpPath, plugin, pluginOptions, udp, obfsPassword, upMbps, downMbps, congestionController,
                udpRelayMode, reduceRtt, wireGuard, sshUsername, sshPrivateKey};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every field takes part, compared with equals, as a data class does.
        return other instanceof ProxyNode && Arrays.equals(values(), ((ProxyNode) other).values());
    }

    @Override
    public final int hashCode() {
        // Hashes the same array that equals compares, so equal nodes get equal hashes. A null
        // field contributes 0.
        return Arrays.hashCode(values());
    }

    @Override
    public final String toString() {
        // Example: "ProxyNode(id=n1, index=0, details=null, protocol=VLESS, ...)", named as in the
        // descriptor.
        Object[] values = values();
        StringBuilder text = new StringBuilder("ProxyNode(");
        for (int i = 0; i < values.length; i++) {
            // Element names come from the descriptor, so the text follows the names array in the
            // serializer's static block. values.length and the descriptor's 38 elements must stay
            // equal, or getElementName fails.
            text.append(i == 0 ? "" : ", ").append($serializer.descriptor.getElementName(i)).append('=').append(values[i]);
        }
        return text.append(')').toString();
    }

    /**
     * The reality settings of a vless node: the server's public key, always present (it may be
     * blank), and an optional short id.
     */
    public static final class RealityParams {
        public final String publicKey;
        public final String shortId;

        // Bit 1 (publicKey) is required; without bit 2 shortId is null.
        public RealityParams(int seen, String publicKey, String shortId) {
            // Only bit 1 (publicKey) is required. For example, seen = 2 (shortId alone) gives 2 &
            // 1 = 0 and raises the missing-field error.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.publicKey = publicKey;
            this.shortId = (seen & 2) == 0 ? null : shortId;
        }

        public RealityParams(String publicKey, String shortId) {
            this.publicKey = publicKey;
            this.shortId = shortId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RealityParams)) {
                return false;
            }
            RealityParams params = (RealityParams) other;
            // Both fields go through Intrinsics.areEqual, so two null shortIds count as equal.
            return Intrinsics.areEqual(this.publicKey, params.publicKey) && Intrinsics.areEqual(this.shortId, params.shortId);
        }

        @Override
        public final int hashCode() {
            String shortId = this.shortId;
            // publicKey's part comes from HashCodeUtils.addString with 31, and shortId's hash is
            // added after it with no further multiply; a null shortId adds 0.
            return HashCodeUtils.addString(0, 31, this.publicKey) + (shortId == null ? 0 : shortId.hashCode());
        }

        @Override
        public final String toString() {
            return "RealityParams(publicKey=" + this.publicKey + ", shortId=" + this.shortId + ')';
        }

        @Keep
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Names the serial class and fixes publicKey at index 0 (required) and shortId at
                // index 1 (optional), the indices that deserialize and serialize use.
                PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ixrerel.proxy.data.model.ProxyNode.RealityParams", serializer, 2);
                elements.addElement("publicKey", false);
                elements.addElement("shortId", true);
                descriptor = elements;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Positions follow the descriptor: publicKey is a plain string, and shortId is
                // wrapped as nullable because it may be null.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public final RealityParams deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seen = 0;
                String publicKey = null;
                String shortId = null;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        publicKey = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The shortId read so far, which is null the first time, is passed as the
                        // previous value.
                        shortId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, shortId);
                        seen |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // The object is built only after endStructure, so a missing publicKey is reported
                // once the whole structure has been read.
                return new RealityParams(seen, publicKey, shortId);
            }

            public final void serialize(Encoder encoder, RealityParams value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // publicKey is always written, because decoding without it fails the required-bit
                // check.
                output.encodeStringElement(descriptor, 0, value.publicKey);
                // shortId is left out while null unless the format asks for defaults; decoding
                // then restores the same null.
                if (output.shouldEncodeElementDefault(descriptor, 1) || value.shortId != null) {
                    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.shortId);
                }
                output.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (RealityParams) value);
            }
        }
    }

    /**
     * The WireGuard settings of a node: the interface addresses ("10.0.0.2/32", "fd00::2/128"),
     * the private key and the MTU, each optional.
     */
    public static final class WireGuardParams {
        public final List<String> addresses;
        public final String privateKey;
        public final Integer mtu;

        // Nothing is required; a clear bit (1 addresses, 2 privateKey, 4 mtu) gives null.
        public WireGuardParams(int seen, List<String> addresses, String privateKey, Integer mtu) {
            // No bit is required, so an empty object decodes to all-null fields. For example, seen
            // = 5 keeps addresses and mtu and leaves privateKey null.
            this.addresses = (seen & 1) == 0 ? null : addresses;
            this.privateKey = (seen & 2) == 0 ? null : privateKey;
            this.mtu = (seen & 4) == 0 ? null : mtu;
        }

        public WireGuardParams(List<String> addresses, String privateKey, Integer mtu) {
            this.addresses = addresses;
            this.privateKey = privateKey;
            this.mtu = mtu;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WireGuardParams)) {
                return false;
            }
            WireGuardParams params = (WireGuardParams) other;
            // All three fields go through Intrinsics.areEqual, so matching nulls count as equal
            // and addresses compare element by element as lists.
            return Intrinsics.areEqual(this.addresses, params.addresses) && Intrinsics.areEqual(this.privateKey, params.privateKey)
                    && Intrinsics.areEqual(this.mtu, params.mtu);
        }

        @Override
        public final int hashCode() {
            // Arrays.hashCode gives a null field 0, which keeps the hash consistent with equals
            // above.
            return Arrays.hashCode(new Object[]{this.addresses, this.privateKey, this.mtu});
        }

        @Override
        public final String toString() {
            return "WireGuardParams(addresses=" + this.addresses + ", privateKey=" + this.privateKey + ", mtu=" + this.mtu + ')';
        }

        @Keep
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;
            /**
             * One list serializer is shared by childSerializers, deserialize and serialize, so all
             * three read and write addresses the same way.
             */
            private static final KSerializer addressesSerializer = new ArrayListSerializer(StringSerializer.INSTANCE);

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ixrerel.proxy.data.model.ProxyNode.WireGuardParams", serializer, 3);
                // All three elements are optional, matching the constructor, which requires no
                // bit.
                elements.addElement("addresses", true);
                elements.addElement("privateKey", true);
                elements.addElement("mtu", true);
                descriptor = elements;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(addressesSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
            }

            @Override
            public final WireGuardParams deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seen = 0;
                List<String> addresses = null;
                String privateKey = null;
                Integer mtu = null;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        // The decoded value is cast to a string list; the list serializer declared
                        // above produces the list.
                        addresses = (List<String>) input.decodeNullableSerializableElement(descriptor, 0, addressesSerializer, addresses);
                        seen |= 1;
                    } else if (index == 1) {
                        privateKey = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, privateKey);
                        seen |= 2;
                    } else if (index == 2) {
                        // mtu is read as a nullable Int, so an explicit null in the input is kept
                        // as null with its bit set.
                        mtu = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, mtu);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new WireGuardParams(seen, addresses, privateKey, mtu);
            }

            public final void serialize(Encoder encoder, WireGuardParams value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Each element is left out while null, unless the format asks for defaults.
                if (output.shouldEncodeElementDefault(descriptor, 0) || value.addresses != null) {
                    output.encodeNullableSerializableElement(descriptor, 0, addressesSerializer, value.addresses);
                }
                if (output.shouldEncodeElementDefault(descriptor, 1) || value.privateKey != null) {
                    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.privateKey);
                }
                if (output.shouldEncodeElementDefault(descriptor, 2) || value.mtu != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.mtu);
                }
                output.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (WireGuardParams) value);
            }
        }
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * One serializer per element, in descriptor order; optional elements that may be null are
         * wrapped as nullable.
         */
        private static final KSerializer[] children;

        /**
         * The value an optional element takes when it is absent; serialize leaves an element out
         * while it holds this value. Elements 0, 3, 4 and 5 are required and always written.
         */
        private static final Object[] defaults = new Object[38];

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Names the serial class and fixes the element count at 38, the same count that
            // values(), the read buffer and defaults use.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ixrerel.proxy.data.model.ProxyNode", serializer, 38);
            String[] names = {"id", "index", "details", "protocol", "server", "port", "host", "username", "password", "uuid",
                    "cipher", "vmessCipher", "alterId", "flow", "tls", "sni", "insecure", "skipCertVerify", "alpn", "fingerprint",
                    "reality", "transport", "path", "headers", "serviceName", "httpPath", "plugin", "pluginOptions", "udp",
                    "obfsPassword", "upMbps", "downMbps", "congestionController", "udpRelayMode", "reduceRtt", "wireGuard",
                    "sshUsername", "sshPrivateKey"};
            // Each name's position becomes its element index. isRequired marks only indices 0, 3,
            // 4 and 5 as non-optional, matching the constructor's mask 0x39.
            for (int i = 0; i < names.length; i++) {
                elements.addElement(names[i], !isRequired(i));
            }
            descriptor = elements;
            // These shared wrappers make every optional element except index, tls and
            // pluginOptions accept null. Those three use non-null serializers because their
            // defaults are 0, false and an empty map.
            KSerializer string = StringSerializer.INSTANCE;
            KSerializer optionalString = BuiltinSerializersKt.getNullable(string);
            KSerializer optionalBoolean = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer optionalDouble = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            KSerializer optionalList = BuiltinSerializersKt.getNullable(new ArrayListSerializer(string));
            KSerializer stringMap = new LinkedHashMapSerializer(string, string);
            // Entry i serializes element i of values(), so this order must match the names above.
            // protocol uses the serializer from ProxyProtocol's companion, and the two nested
            // param types use their own $serializer wrapped as nullable.
            children = new KSerializer[]{
                    string, IntSerializer.INSTANCE, optionalString, ProxyProtocol.Companion.serializer(), string, // 0-4
                    IntSerializer.INSTANCE, optionalList, optionalString, optionalString, optionalString, // 5-9
                    optionalString, optionalString, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), optionalString, // 10-13
                    BooleanSerializer.INSTANCE, optionalString, optionalBoolean, optionalBoolean, optionalList, // 14-18
                    optionalString, BuiltinSerializersKt.getNullable(RealityParams.$serializer.INSTANCE), optionalString, // 19-21
                    optionalString, BuiltinSerializersKt.getNullable(stringMap), optionalString, optionalString, // 22-25
                    optionalString, stringMap, optionalBoolean, optionalString, optionalDouble, optionalDouble, // 26-31
                    optionalString, optionalString, optionalBoolean, // 32-34
                    BuiltinSerializersKt.getNullable(WireGuardParams.$serializer.INSTANCE), optionalString, optionalString}; // 35-37
            // Only three slots need a non-null default. Every other slot stays null, which is the
            // absent value of each nullable element. Slots 0, 3, 4 and 5 are never compared,
            // because required elements are always written.
            defaults[1] = 0;
            defaults[14] = false;
            defaults[27] = Collections.emptyMap();
        }

        private $serializer() {
        }

        // id (0), protocol (3), server (4) and port (5).
        private static boolean isRequired(int index) {
            // Must agree with the constructor's 0x39 check: bits 0, 3, 4 and 5 are exactly this
            // test's true cases.
            return index == 0 || (index >= 3 && index <= 5);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a shallow copy, so a caller that changes the returned array leaves the
            // shared children used by deserialize and serialize unchanged.
            return children.clone();
        }

        @Override
        public final ProxyNode deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Each element is read with its own serializer into its slot, and its bit is set in
            // seen0 (elements 0-31) or seen1 (32-37); absent slots stay null.
            Object[] read = new Object[38];
            int seen0 = 0;
            int seen1 = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                // Guards the read buffer and the bit shifts. For example, index 38 would fall
                // outside read and past seen1's six bits, so it is rejected as an unknown field.
                if (index < 0 || index >= 38) {
                    throw new UnknownFieldException(index);
                }
                // Passes the slot's current value as the previous value for the element. The
                // nullable serializers let an explicit null be stored while the element still
                // counts as present.
                read[index] = input.decodeSerializableElement(descriptor, index, children[index], read[index]);
                // For example, index 14 (tls) sets seen0 bit 0x4000, and index 35 (wireGuard) sets
                // seen1 bit 1 << 3 = 8.
                if (index < 32) {
                    seen0 |= 1 << index;
                } else {
                    seen1 |= 1 << (index - 32);
                }
            }
            // The structure is closed before construction, so the required-field check runs only
            // after the whole input has been consumed.
            input.endStructure(descriptor);
            // A missing index, port or tls reads as 0 or false here; for port the masked
            // constructor then reports the missing field.
            return new ProxyNode(seen0, seen1, (String) read[0], read[1] == null ? 0 : (Integer) read[1], (String) read[2],
                    (ProxyProtocol) read[3], (String) read[4], read[5] == null ? 0 : (Integer) read[5], (List<String>) read[6],
                    (String) read[7], (String) read[8], (String) read[9], (String) read[10], (String) read[11],
                    (Integer) read[12], (String) read[13], read[14] != null && (Boolean) read[14], (String) read[15],
                    (Boolean) read[16], (Boolean) read[17], (List<String>) read[18], (String) read[19],
                    (RealityParams) read[20], (String) read[21], (String) read[22], (Map<String, String>) read[23],
                    (String) read[24], (String) read[25], (String) read[26], (Map<String, String>) read[27],
                    (Boolean) read[28], (String) read[29], (Double) read[30], (Double) read[31], (String) read[32],
                    (String) read[33], (Boolean) read[34], (WireGuardParams) read[35], (String) read[36], (String) read[37]);
        }

        /**
         * Uses the same values() array as equals, so the element order here is the descriptor
         * order.
         */
        public final void serialize(Encoder encoder, ProxyNode value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Object[] values = value.values();
            for (int i = 0; i < values.length; i++) {
                // Required elements are always written; an optional one holding its default only
                // when the format asks for defaults, so it reads back as the same default.
                if (isRequired(i) || output.shouldEncodeElementDefault(descriptor, i) || !Intrinsics.areEqual(values[i], defaults[i])) {
                    output.encodeSerializableElement(descriptor, i, children[i], values[i]);
                }
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (ProxyNode) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance. Subscription's child serializers can
         * obtain it from here when encoding node lists.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
