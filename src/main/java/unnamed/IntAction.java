/*
 * An action without arguments that ConnectionProbeJob's batch runs when it starts. A stand-in of a
 * library callback whose body is not known: running it changes nothing. kind is the minified case
 * index the call site passes.
 */
package unnamed;

public final class IntAction {
    private final int kind;

    public IntAction(int kind) {
        this.kind = kind;
    }

    public void run() {
    }
}
