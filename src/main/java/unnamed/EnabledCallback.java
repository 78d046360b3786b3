/*
 * A callback with an enabled flag, set at construction; dispatch runs it (DialogCallbackResult).
 */
package unnamed;

public abstract class EnabledCallback {
    public boolean enabled;

    public EnabledCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void dispatch();
}
