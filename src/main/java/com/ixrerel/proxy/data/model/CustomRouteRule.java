/*
 * Holds one routing rule and converts it to and from a kotlinx.serialization format. The nested
 * $serializer handles both directions. deserialize reads elements in any order, records each one
 * in a bit mask, and hands the mask and values to the mask-aware constructor, which fills defaults
 * for absent properties and refuses a missing id. serialize always writes id, and writes every
 * other property only when it differs from its default or the format asks for defaults, so a round
 * trip restores an equal rule. The static serializers array is shared by childSerializers,
 * deserialize and serialize, each indexing it by element position.
 */
package com.ixrerel.proxy.data.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DomainMatchType;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMixer;
import unnamed.DefaultProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.NodeFilterMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * One routing rule: a domain match and an optional node keyword filter.
 */
public final class CustomRouteRule {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position. Slots 3, 5 and 6 (matchType, filterMode,
     * nodeKeywords) hold lazy serializers. The other slots stay null because those properties use
     * the built-in String and Boolean serializers directly, so only indexes 3, 5 and 6 are ever
     * read.
     */
    public static final Lazy[] serializers;
    public final String ruleId;
    public final boolean enabled;
    public final String name;
    public final DomainMatchType matchType;
    public final String matchValue;
    public final NodeFilterMode filterMode;
    public final List nodeKeywords;

    static {
        // Lazily created serializers for the enum and list properties
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // With PUBLICATION, concurrent first reads may each run the initializer, but only one
        // resulting serializer is kept and returned afterwards.
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, new DefaultProvider(11)), null,
                LazyKt.lazy(mode, new DefaultProvider(12)), LazyKt.lazy(mode, new DefaultProvider(13))};
    }

    /**
     * Bit i of seen marks that descriptor element i was read: 1 id, 2 enabled, 4 name, 8
     * matchType, 0x10 matchValue, 0x20 filterMode, 0x40 nodeKeywords. A clear bit replaces the
     * passed argument with the default, so that argument is ignored. For example, seen = 0x11
     * keeps id and matchValue and yields enabled true, name "", DOMAIN_SUFFIX, EXCLUDE and an
     * empty keyword list.
     */
    public CustomRouteRule(int seen, String ruleId, boolean enabled, String name, DomainMatchType matchType,
                           String matchValue, NodeFilterMode filterMode, List nodeKeywords) {
        // id is the only required property
        if (1 != (seen & 1)) {
            // Bit 1 clear means the required id was absent, and construction never completes. The
            // descriptor is passed so the failure can name the element.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ruleId = ruleId;
        // Each default here must stay equal to the value serialize omits; otherwise a rule written
        // without that property would read back changed.
        if ((seen & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.matchType = DomainMatchType.DOMAIN_SUFFIX;
        } else {
            this.matchType = matchType;
        }
        if ((seen & 0x10) == 0) {
            this.matchValue = "";
        } else {
            this.matchValue = matchValue;
        }
        if ((seen & 0x20) == 0) {
            this.filterMode = NodeFilterMode.EXCLUDE;
        } else {
            this.filterMode = filterMode;
        }
        if ((seen & 0x40) == 0) {
            this.nodeKeywords = CollectionsKt.emptyList();
        } else {
            this.nodeKeywords = nodeKeywords;
        }
    }

    /**
     * Splits the match value on commas, newlines and semicolons into distinct, trimmed, non-blank entries.
     */
    public final List parseMatchValues() {
        // Example: "a.test, b.test;;a.test" splits into "a.test", " b.test", "" and "a.test".
        // Trimming and dropping blanks leaves three values, and the set step below keeps two.
        Iterable parts = StringsKt.split(this.matchValue, new char[]{',', '\n', ';'}, false, 0);
        ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList<String> nonBlank = new ArrayList<>();
        for (String value : trimmed) {
            // The blank check runs on the trimmed piece, so empty pieces from adjacent delimiters
            // such as ";;" are dropped.
            if (!StringsKt.isBlank(value)) {
                nonBlank.add(value);
            }
        }
        // Passing through a set removes duplicates. Comparison is exact, so entries differing only
        // in letter case both remain, unlike DnsOverrideEntry.parseDomains, which lower-cases
        // first.
        return CollectionsKt.toList(CollectionsKt.toMutableSet(nonBlank));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomRouteRule)) {
            return false;
        }
        CustomRouteRule rule = (CustomRouteRule) o;
        // All seven properties take part, as they do in hashCode, so two rules with the same id
        // but different settings are unequal.
        if (!Intrinsics.areEqual(this.ruleId, rule.ruleId)) {
            return false;
        }
        if (this.enabled != rule.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, rule.name)) {
            return false;
        }
        if (this.matchType != rule.matchType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchValue, rule.matchValue)) {
            return false;
        }
        if (this.filterMode != rule.filterMode) {
            return false;
        }
        // List equality compares elements in order, so the same keywords in a different order make
        // two rules unequal.
        return Intrinsics.areEqual(this.nodeKeywords, rule.nodeKeywords);
    }

    @Override
    public final int hashCode() {
        // Folds the properties in the same order equals checks them, multiplying by 31 between
        // steps, so equal rules get equal hash codes.
        int result = HashMixer.mixString(HashMixer.mixBoolean(this.ruleId.hashCode() * 31, 31, this.enabled), 31, this.name);
        result = HashMixer.mixString((this.matchType.hashCode() + result) * 31, 31, this.matchValue);
        result = (this.filterMode.hashCode() + result) * 31;
        return this.nodeKeywords.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The id is labelled with its serial name "id" rather than the field name ruleId.
        return "CustomRouteRule(id=" + this.ruleId + ", enabled=" + this.enabled + ", name=" + this.name
                + ", matchType=" + this.matchType + ", matchValue=" + this.matchValue
                + ", filterMode=" + this.filterMode + ", nodeKeywords=" + this.nodeKeywords + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 7 and the order of the addElement calls fix the indexes used by
            // the mask bits, childSerializers, deserialize and serialize. Inserting an element
            // anywhere but the end shifts all of them.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ixrerel.proxy.data.model.CustomRouteRule", serializer, 7);
            // false marks id as required, matching the constructor's check on bit 1. The other six
            // elements are optional and fall back to defaults.
            elements.addElement("id", false);
            elements.addElement("enabled", true);
            elements.addElement("name", true);
            elements.addElement("matchType", true);
            elements.addElement("matchValue", true);
            elements.addElement("filterMode", true);
            elements.addElement("nodeKeywords", true);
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
            Lazy[] lazies = CustomRouteRule.serializers;
            // Array order must follow descriptor element order. Calling getValue here creates the
            // three lazy serializers if they do not exist yet.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazies[3].getValue(), StringSerializer.INSTANCE, (KSerializer) lazies[5].getValue(), (KSerializer) lazies[6].getValue()};
        }

        @Override
        public final CustomRouteRule deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazies = CustomRouteRule.serializers;
            // Collects one bit per element read and is passed to the constructor, which uses it to
            // pick defaults.
            int seen = 0;
            // These starting values never reach the object: an element that is not read leaves its
            // bit clear, and the constructor substitutes the default.
            boolean enabled = false;
            String ruleId = null;
            String name = null;
            DomainMatchType matchType = null;
            String matchValue = null;
            NodeFilterMode filterMode = null;
            List nodeKeywords = null;
            boolean reading = true;
            while (reading) {
                // Elements arrive in whatever order the input holds them, and -1 signals the end
                // of the structure.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ruleId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        enabled = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value read so far is passed as the previous one, so if the key
                        // repeats the decoder receives the earlier value. String and boolean
                        // elements simply overwrite.
                        matchType = input.decodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), matchType);
                        seen |= 8;
                        break;
                    case 4:
                        matchValue = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        filterMode = input.decodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), filterMode);
                        seen |= 0x20;
                        break;
                    case 6:
                        nodeKeywords = input.decodeSerializableElement(descriptor, 6, (KSerializer) lazies[6].getValue(), nodeKeywords);
                        seen |= 0x40;
                        break;
                    // An index outside 0 to 6 aborts decoding instead of skipping the element.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // A missing id is caught only here, in the constructor, after the whole structure has
            // been consumed.
            return new CustomRouteRule(seen, ruleId, enabled, name, matchType, matchValue, filterMode, nodeKeywords);
        }

        public final void serialize(Encoder encoder, CustomRouteRule rule) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazies = CustomRouteRule.serializers;
            String ruleId = rule.ruleId;
            List nodeKeywords = rule.nodeKeywords;
            NodeFilterMode filterMode = rule.filterMode;
            String matchValue = rule.matchValue;
            DomainMatchType matchType = rule.matchType;
            String name = rule.name;
            boolean enabled = rule.enabled;
            // id is written unconditionally because it has no default and decoding requires it.
            output.encodeStringElement(descriptor, 0, ruleId);
            // Properties equal to their defaults are written only when the format asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 1) || !enabled) {
                // enabled reaches the output only when it is false (its default is true) or when
                // defaults are requested.
                output.encodeBooleanElement(descriptor, 1, enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 2, name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || matchType != DomainMatchType.DOMAIN_SUFFIX) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), matchType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(matchValue, "")) {
                output.encodeStringElement(descriptor, 4, matchValue);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || filterMode != NodeFilterMode.EXCLUDE) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), filterMode);
            }
            // The comparison is against emptyList(), the same default the constructor
            // installs, so an omitted list reads back equal.
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(nodeKeywords, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 6, (KSerializer) lazies[6].getValue(), nodeKeywords);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; any argument that is not a CustomRouteRule
            // fails the cast with ClassCastException.
            serialize(encoder, (CustomRouteRule) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the entry point for encoding and decoding
         * rules.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
