/*
 * Hands a write on to a TargetSetter (ConnectionProbeJob's batch). kind is the minified case index
 * the call site passes.
 */
package unnamed;

public final class SetterWrapper {
    private final int kind;
    private final TargetSetter setter;

    public SetterWrapper(int kind, TargetSetter setter) {
        this.kind = kind;
        this.setter = setter;
    }

    public void set(Object value) {
        setter.set(value);
    }
}
