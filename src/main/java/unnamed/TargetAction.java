/*
 * An action on a probe target that ConnectionProbeJob's batch runs when it ends. A stand-in of a
 * library callback whose body is not known: running it changes nothing. kind is the minified case
 * index the call site passes.
 */
package unnamed;

public final class TargetAction {
    private final int kind;
    private final ProbeTarget target;

    public TargetAction(int kind, ProbeTarget target) {
        this.kind = kind;
        this.target = target;
    }

    public void run() {
    }
}
