/*
 * The switch of a DNS override row (kind 11 of the merged lambda): it gets the new enabled value
 * and replaces the stored entry of the same id by a copy with that value, then saves the list.
 * The settings-changed step (SettingsChange) then rebuilds the config. viewModel is the screen's view model.
 */
package unnamed;

import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.util.List;
import kotlin.Unit;

public final class EntryViewModelLambda implements Callback1 {
    public final int kind;
    public final BaseViewModel viewModel;
    public final DnsOverrideEntry entry;

    public EntryViewModelLambda(int kind, BaseViewModel viewModel, DnsOverrideEntry entry) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        List entries = DnsOverrides.entries;
        synchronized (DnsOverrides.class) {
            for (int i = 0; i < entries.size(); i++) {
                DnsOverrideEntry stored = (DnsOverrideEntry) entries.get(i);
                if (stored.entryId.equals(entry.entryId)) {
                    entries.set(i, new DnsOverrideEntry(stored.entryId, enabled, stored.domains, stored.ip));
                }
            }
        }
        DnsOverrides.save();
        SettingsChange.apply((ProxyOwner) viewModel);
        return Unit.INSTANCE;
    }
}
