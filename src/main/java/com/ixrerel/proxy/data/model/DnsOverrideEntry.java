/*
 * Holds one DNS override row, a free-text list of domain patterns and the IP they map to, and
 * converts it to and from a kotlinx.serialization format. The nested $serializer reads elements in
 * any order, records in a bit mask which ones appeared, and passes that mask to the defaulting
 * constructor. That constructor requires id and otherwise fills in enabled true and empty domains
 * and ip. serialize always writes id and writes the rest only when they differ from those defaults
 * or the format asks for defaults, keeping round trips equal. parseDomains turns the domains text
 * into a distinct, lower-cased list.
 */
package com.ixrerel.proxy.data.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMixer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * One DNS override row: domain patterns mapped to a single IP.
 */
public final class DnsOverrideEntry {
    public static final Companion Companion = new Companion();
    public final String entryId;
    public final boolean enabled;
    public final String domains;
    public final String ip;

    /**
     * Mask bits 1 id, 2 enabled, 4 domains and 8 ip match descriptor indexes 0 to 3. Example: seen
     * = 0x5 keeps id and domains, sets enabled to true and sets ip to "".
     */
    public DnsOverrideEntry(int seen, String entryId, boolean enabled, String domains, String ip) {
        // id is the only required property
        if (1 != (seen & 1)) {
            // Without bit 1 the object is never built; the descriptor lets the failure name the
            // missing id.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entryId = entryId;
        // These defaults must match the values serialize omits, or omitted properties would read
        // back changed.
        if ((seen & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 4) == 0) {
            this.domains = "";
        } else {
            this.domains = domains;
        }
        if ((seen & 8) == 0) {
            this.ip = "";
        } else {
            this.ip = ip;
        }
    }

    /**
     * Takes every value as given, with no defaults and no required-field check, so the caller
     * supplies all four.
     */
    public DnsOverrideEntry(String entryId, boolean enabled, String domains, String ip) {
        this.entryId = entryId;
        this.enabled = enabled;
        this.domains = domains;
        this.ip = ip;
    }

    /**
     * Splits the domains on commas, newlines and semicolons into distinct, trimmed, lower-cased, non-empty entries.
     */
    public final List parseDomains() {
        // Example: "A.Test; a.test" gives "A.Test" and " a.test". Trimming and lower-casing turn
        // both into "a.test", and the set step keeps one entry.
        Iterable parts = StringsKt.split(this.domains, new char[]{',', '\n', ';'}, false, 0);
        ArrayList<String> normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            normalized.add(StringsKt.trim(part).toString().toLowerCase(Locale.ROOT));
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String domain : normalized) {
            // The length check runs on the trimmed piece, so a piece that trims to nothing is
            // dropped.
            if (domain.length() > 0) {
                nonEmpty.add(domain);
            }
        }
        // Duplicates collapse only after lower-casing, so case variants of one domain count once.
        return CollectionsKt.toList(CollectionsKt.toMutableSet(nonEmpty));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DnsOverrideEntry)) {
            return false;
        }
        DnsOverrideEntry entry = (DnsOverrideEntry) o;
        // All four properties take part, as they do in hashCode. domains is compared as raw text,
        // so "a.test,b.test" and "b.test,a.test" differ even though parseDomains gives the same
        // entries.
        if (!Intrinsics.areEqual(this.entryId, entry.entryId)) {
            return false;
        }
        if (this.enabled != entry.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domains, entry.domains)) {
            return false;
        }
        return Intrinsics.areEqual(this.ip, entry.ip);
    }

    @Override
    public final int hashCode() {
        // Combines id, enabled, domains and ip in the order equals compares them, so equal entries
        // hash alike.
        int result = HashMixer.mixString(HashMixer.mixBoolean(this.entryId.hashCode() * 31, 31, this.enabled), 31, this.domains);
        return this.ip.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DnsOverrideEntry(id=" + this.entryId + ", enabled=" + this.enabled + ", domains=" + this.domains
                + ", ip=" + this.ip + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements in this order define indexes 0 to 3, used by the mask,
            // childSerializers and both directions; only id is required.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ixrerel.proxy.data.model.DnsOverrideEntry", serializer, 4);
            elements.addElement("id", false);
            elements.addElement("enabled", true);
            elements.addElement("domains", true);
            elements.addElement("ip", true);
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
        public final KSerializer<?>[] childSerializers() {
            // Order follows the descriptor. All values use the built-in String and Boolean
            // serializers, so no lazy holders are needed.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final DnsOverrideEntry deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Gets one bit per element read. The locals' starting values never survive, because
            // unset bits select defaults in the constructor.
            int seen = 0;
            boolean enabled = false;
            String entryId = null;
            String domains = null;
            String ip = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; any other index outside 0 to 3 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        entryId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        enabled = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        domains = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        ip = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new DnsOverrideEntry(seen, entryId, enabled, domains, ip);
        }

        public final void serialize(Encoder encoder, DnsOverrideEntry entry) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String entryId = entry.entryId;
            String ip = entry.ip;
            String domains = entry.domains;
            boolean enabled = entry.enabled;
            // id is always written because decoding requires it.
            output.encodeStringElement(descriptor, 0, entryId);
            // Properties equal to their defaults are written only when the format asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 1) || !enabled) {
                // enabled appears in the output only when it is false or when defaults are
                // requested.
                output.encodeBooleanElement(descriptor, 1, enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(domains, "")) {
                output.encodeStringElement(descriptor, 2, domains);
            }
            // An empty ip is left out unless defaults are requested, and it reads back as empty.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(ip, "")) {
                output.encodeStringElement(descriptor, 3, ip);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; an argument that is not a DnsOverrideEntry fails the cast.
            serialize(encoder, (DnsOverrideEntry) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer used to encode and decode entries.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
