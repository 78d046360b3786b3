/*
 * The data models through their own serializers and kotlinx Json: a model written and read back
 * keeps every field, absent optional keys take the defaults, and missing, unknown or mistyped keys
 * fail as the serializers' code says.
 */
package com.ixrerel.proxy.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixrerel.proxy.data.model.CustomRouteRule;
import com.ixrerel.proxy.data.model.DnsOverrideEntry;
import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import unnamed.DomainMatchType;
import unnamed.NodeFilterMode;
import unnamed.ProxyProtocol;
import unnamed.RouteAction;

public class DataModelsTest {
    /**
     * Json.Default writes no key whose value equals its default, rejects unknown keys and does not
     * coerce mistyped values; every expected JSON string and assertThrows below relies on these
     * settings.
     */
    private static final Json JSON = Json.Default;

    /**
     * Takes a raw KSerializer so that one helper serves every model; the caller casts the Object
     * result, and decoding errors propagate unchanged so that assertThrows can see their exact
     * type.
     */
    private static Object decode(KSerializer serializer, String text) {
        return JSON.decodeFromString(serializer, text);
    }

    @Test
    public void simpleRouteRuleRoundTripsAndFillsDefaults() {
        KSerializer serializer = SimpleRouteRule.Companion.serializer();
        SimpleRouteRule rule = new SimpleRouteRule("r1", "a.test", RouteAction.NODE, "n7", false);
        String text = JSON.encodeToString(serializer, rule);
        // Keys come out in declaration order, and enabled is written here because false differs
        // from its default of true.
        assertEquals("{\"id\":\"r1\",\"domain\":\"a.test\",\"action\":\"NODE\",\"nodeId\":\"n7\",\"enabled\":false}", text);
        // Equality goes through the model's equals, so every field must survive the round trip.
        assertEquals(rule, decode(serializer, text));

        // nodeId and enabled at their defaults are left out, and come back as null and true.
        SimpleRouteRule plain = new SimpleRouteRule("r2", "b.test", RouteAction.DIRECT, null, true);
        String plainText = JSON.encodeToString(serializer, plain);
        assertEquals("{\"id\":\"r2\",\"domain\":\"b.test\",\"action\":\"DIRECT\"}", plainText);
        SimpleRouteRule back = (SimpleRouteRule) decode(serializer, plainText);
        assertNull(back.nodeId);
        assertTrue(back.enabled);
        assertEquals(plain, back);
    }

    @Test
    public void simpleRouteRuleRejectsMissingUnknownAndMistypedKeys() {
        KSerializer serializer = SimpleRouteRule.Companion.serializer();
        // With action absent the decoder throws MissingFieldException, so action has no default
        // while nodeId and enabled do.
        assertThrows(MissingFieldException.class, () -> decode(serializer, "{\"id\":\"r\",\"domain\":\"d\"}"));
        // PROXY is a valid action, so only the unknown extra key makes this decode fail.
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"r\",\"domain\":\"d\",\"action\":\"PROXY\",\"extra\":1}"));
        // An action name that matches no RouteAction constant fails instead of falling back to a
        // default value.
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"r\",\"domain\":\"d\",\"action\":\"SOMEWHERE\"}"));
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"r\",\"domain\":\"d\",\"action\":\"PROXY\",\"enabled\":\"yes\"}"));
    }

    @Test
    public void dnsOverrideEntryRoundTripsFillsDefaultsAndParsesDomains() {
        KSerializer serializer = DnsOverrideEntry.Companion.serializer();
        // The domains text mixes case, three separators (semicolon, comma, newline), a repeated
        // name and empty pieces.
        DnsOverrideEntry entry = new DnsOverrideEntry("d1", false, "A.Test; a.test,\nb.test;;", "10.0.0.1");
        assertEquals(entry, decode(serializer, JSON.encodeToString(serializer, entry)));
        // The assertion shows parseDomains turning "A.Test; a.test,\nb.test;;" into just a.test
        // and b.test: the pieces are trimmed and lowercased, duplicates are dropped in first-seen
        // order, and blank pieces vanish.
        assertEquals(Arrays.asList("a.test", "b.test"), entry.parseDomains());

        DnsOverrideEntry bare = (DnsOverrideEntry) decode(serializer, "{\"id\":\"d2\"}");
        assertTrue(bare.enabled);
        assertEquals("", bare.domains);
        assertEquals("", bare.ip);
        // Since all three decoded fields equal their defaults, writing the object back yields only
        // the id.
        assertEquals("{\"id\":\"d2\"}", JSON.encodeToString(serializer, bare));
        assertThrows(MissingFieldException.class, () -> decode(serializer, "{\"ip\":\"1.1.1.1\"}"));
        // A number where a boolean is expected is rejected, not read as truthy.
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"d3\",\"enabled\":3}"));
    }

    @Test
    public void subscriptionRoundTripsWithItsNodesAndFillsDefaults() {
        KSerializer serializer = Subscription.Companion.serializer();
        String nodeText = "{\"id\":\"n1\",\"protocol\":\"VLESS\",\"server\":\"host.test\",\"port\":443,\"uuid\":\"u\",\"tls\":true,\"alpn\":[\"h2\"],\"reality\":{\"publicKey\":\"pk\"}}";
        // The node text nests a reality object, so the ProxyNode serializer also decodes the
        // nested model; keys absent from the text take that model's defaults.
        ProxyNode node = (ProxyNode) decode(ProxyNode.Companion.serializer(), nodeText);
        assertEquals(ProxyProtocol.VLESS, node.protocol);
        assertEquals("pk", node.reality.publicKey);
        Subscription sub = new Subscription("s1", "Sub", "https://sub.test/x",
                Arrays.asList(node), 1L, 2L, 3L, 4L, 5L, "clash");
        // A Subscription is written together with its nodes, so the nested ProxyNode must
        // round-trip too.
        Subscription back = (Subscription) decode(serializer, JSON.encodeToString(serializer, sub));
        assertEquals(sub, back);
        assertEquals(node, back.nodes.get(0));

        // Only id and name are given; the url, the nodes and the usage figures all come from
        // defaults.
        Subscription bare = (Subscription) decode(serializer, "{\"id\":\"s2\",\"name\":\"B\"}");
        assertNull(bare.url);
        assertTrue(bare.nodes.isEmpty());
        assertEquals(0L, bare.expireSeconds);
        assertEquals("{\"id\":\"s2\",\"name\":\"B\"}", JSON.encodeToString(serializer, bare));
        // name is required along with id, so a document holding only an id fails.
        assertThrows(MissingFieldException.class, () -> decode(serializer, "{\"id\":\"s3\"}"));
        // Numeric fields accept only JSON numbers, so a string value fails.
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"s4\",\"name\":\"C\",\"totalBytes\":\"many\"}"));
    }

    @Test
    public void customRouteRuleRoundTripsFillsDefaultsAndRejectsBadKeys() {
        KSerializer serializer = CustomRouteRule.Companion.serializer();
        CustomRouteRule rule = new CustomRouteRule(0x7F, "c1", false, "Work", DomainMatchType.DOMAIN_KEYWORD,
                "a.test;b.test", NodeFilterMode.INCLUDE, Arrays.asList("HK", "JP"));
        String text = JSON.encodeToString(serializer, rule);
        // matchType is written in lowercase ("domain_keyword") while filterMode keeps its constant
        // name ("INCLUDE"), so the two enums store their names differently.
        assertEquals("{\"id\":\"c1\",\"enabled\":false,\"name\":\"Work\",\"matchType\":\"domain_keyword\","
                + "\"matchValue\":\"a.test;b.test\",\"filterMode\":\"INCLUDE\",\"nodeKeywords\":[\"HK\",\"JP\"]}", text);
        assertEquals(rule, decode(serializer, text));

        // Every key but id is optional; the defaults are left out again when written.
        CustomRouteRule bare = (CustomRouteRule) decode(serializer, "{\"id\":\"c2\"}");
        assertTrue(bare.enabled);
        assertEquals("", bare.name);
        assertEquals(DomainMatchType.DOMAIN_SUFFIX, bare.matchType);
        assertEquals("", bare.matchValue);
        assertEquals(NodeFilterMode.EXCLUDE, bare.filterMode);
        assertTrue(bare.nodeKeywords.isEmpty());
        assertEquals("{\"id\":\"c2\"}", JSON.encodeToString(serializer, bare));

        // id is the only required key, so a document without it fails even when other fields are
        // valid.
        assertThrows(MissingFieldException.class, () -> decode(serializer, "{\"name\":\"n\"}"));
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"c3\",\"extra\":1}"));
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"c3\",\"filterMode\":\"SOMETIMES\"}"));
        // nodeKeywords must be a JSON array; a single string is not wrapped into a one-element
        // list.
        assertThrows(SerializationException.class, () -> decode(serializer, "{\"id\":\"c3\",\"nodeKeywords\":\"HK\"}"));
    }

    @Test
    public void enumCompanionsUseTheStoredNames() {
        KSerializer matchType = DomainMatchType.Companion.serializer();
        // The enum's own serializer writes the stored lowercase name, the same form used inside
        // CustomRouteRule.
        assertEquals("\"domain_keyword\"", JSON.encodeToString(matchType, DomainMatchType.DOMAIN_KEYWORD));
        assertEquals(DomainMatchType.DOMAIN_SUFFIX, decode(matchType, "\"domain_suffix\""));
        // NodeFilterMode reads its plain constant name, matching the way filterMode was written
        // above.
        assertEquals(NodeFilterMode.INCLUDE, decode(NodeFilterMode.Companion.serializer(), "\"INCLUDE\""));
    }
}
