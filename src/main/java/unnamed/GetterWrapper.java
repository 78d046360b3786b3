/*
 * Hands a read on to a TargetGetter (ConnectionProbeJob's batch). kind is the minified case index
 * the call site passes.
 */
package unnamed;

public final class GetterWrapper {
    private final int kind;
    private final TargetGetter getter;

    public GetterWrapper(int kind, TargetGetter getter) {
        this.kind = kind;
        this.getter = getter;
    }

    public Object get() {
        return getter.get();
    }
}
