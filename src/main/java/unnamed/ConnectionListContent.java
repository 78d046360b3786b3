/*
 * The list content of the connections screen (kind is the merged minified class's case, 5): given
 * the lazy list's scope it adds one item per matching connection; each item is the connection's
 * card (AppUtils.ComposeItemCard), whose tap selects the connection (which opens its sheet) and
 * whose action closes it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

public final class ConnectionListContent implements SingleArgAction, Function4 {
    public final List<?> matching;
    public final MutableValue selectedId;
    public final ConnectionsViewModel viewModel;
    public final int kind;

    public ConnectionListContent(List<?> matching, MutableValue selectedId, ConnectionsViewModel viewModel, int kind) {
        this.matching = matching;
        this.selectedId = selectedId;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(matching.size(), null, null, new fs(-1120339812, this, true));
        return kotlin.Unit.INSTANCE;
    }

    /** One item: (item scope, index, composer, changed). */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ConnectionEntry entry = (ConnectionEntry) matching.get((Integer) index);
        AppUtils.ComposeItemCard(entry, new Select(selectedId, entry.id),
                new CloseConnectionAction(viewModel, entry, selectedId, 3), (UiComposer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** Selects one connection by id. */
    static final class Select implements NoArgAction {
        private final MutableValue selectedId;
        private final String id;

        Select(MutableValue selectedId, String id) {
            this.selectedId = selectedId;
            this.id = id;
        }

        @Override
        public Object invoke() {
            selectedId.setValue(id);
            return kotlin.Unit.INSTANCE;
        }
    }
}
