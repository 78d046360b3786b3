/*
 * The initial states of the connections screen's saveable state: kind 8 the search query (empty),
 * kind 9 the selected connection id (none).
 */
package unnamed;

public final class SaverInit implements NoArgAction {
    public final int kind;

    public SaverInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SnapshotMutableState(kind == 8 ? "" : null);
    }
}
