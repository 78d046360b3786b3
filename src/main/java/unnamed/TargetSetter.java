/*
 * Writes the value of a probe target (ConnectionProbeJob builds two per batch). kind is the
 * minified case index the call site passes.
 */
package unnamed;

public final class TargetSetter {
    private final ProbeTarget target;
    private final int kind;

    public TargetSetter(ProbeTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void set(Object value) {
        target.value = value;
    }
}
