/*
 * The click on a DNS override row (kind 11 of the merged lambda): it puts the entry into the
 * screen's state, which opens the editor for that entry.
 */
package unnamed;

import com.ixrerel.proxy.data.model.DnsOverrideEntry;
import kotlin.Unit;

public final class EntryStateLambda implements Callback0 {
    public final int kind;
    public final DnsOverrideEntry entry;
    public final MutableValue state;

    public EntryStateLambda(int kind, DnsOverrideEntry entry, MutableValue state) {
        this.kind = kind;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(entry);
        return Unit.INSTANCE;
    }
}
