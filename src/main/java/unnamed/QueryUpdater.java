/*
 * The search field's change callback on the connections screen: writes the typed text into the
 * query state (kind is the merged minified class's case, 5).
 */
package unnamed;

public final class QueryUpdater implements SingleArgAction {
    public final MutableValue query;
    public final int kind;

    public QueryUpdater(MutableValue query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
