/*
 * The item content of a lazy list whose items are the list kept in state (StateSetter kind 10):
 * called with the item scope, the index, the composer and the changed flags, it shows the item at
 * index as one line of text. kind picks the list among the minified class's item contents (3:
 * the plain text list).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemsFactory implements Function4 {
    private static final LayoutPolicy LINE = new LayoutPolicy(Alignments.TOP_START, false);

    public final int kind;
    public final MutableValueState state;

    public ItemsFactory(int kind, MutableValueState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = ((List) this.state.getValue()).get((Integer) index);
        Emit.leaf((UiComposer) composer, -1449331548, LINE, null, String.valueOf(item));
        return Unit.INSTANCE;
    }
}
