/*
 * The stored DNS overrides (hosts entries: domains -> ip) that the DNS settings screen edits and
 * the config builders read. entries, also named dnsOverrides, is one mutable list loaded from
 * filesDir/dns_overrides.json on first use, empty when the file is missing or unreadable; save
 * writes it back.
 */
package unnamed;

import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.util.List;

public final class DnsOverrides {
    public static final List entries = StoredLists.load("dns_overrides.json", DnsOverrideEntry.Companion.serializer());
    public static final List dnsOverrides = entries;

    private DnsOverrides() {
    }

    public static synchronized void save() {
        StoredLists.save("dns_overrides.json", DnsOverrideEntry.Companion.serializer(), entries);
    }
}
