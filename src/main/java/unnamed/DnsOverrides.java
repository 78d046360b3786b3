/*
 * The stored DNS overrides (hosts entries: domains -> ip) that the DNS settings screen edits and
 * the config builders read. entries, also named dnsOverrides, is one mutable list loaded from
 * filesDir/dns_overrides.json on first use, empty when the file is missing or unreadable; save
 * writes it back and publishes a copy in state, which the DNS page shows (so a change recomposes it).
 */
package unnamed;

import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DnsOverrides {
    public static final List entries = StoredLists.load("dns_overrides.json", DnsOverrideEntry.Companion.serializer());
    public static final List dnsOverrides = entries;
    public static final MutableStateFlow<List> state = StateFlowKt.MutableStateFlow(new ArrayList<>(entries));

    private DnsOverrides() {
    }

    public static synchronized void save() {
        StoredLists.save("dns_overrides.json", DnsOverrideEntry.Companion.serializer(), entries);
        state.setValue(new ArrayList<>(entries));
    }
}
