/*
 * Reads the value of a probe target (ConnectionProbeJob builds one per batch). kind is the
 * minified case index the call site passes.
 */
package unnamed;

public final class TargetGetter {
    private final ProbeTarget target;
    private final int kind;

    public TargetGetter(ProbeTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object get() {
        return target.value;
    }
}
