/*
 * Three no-argument callbacks for the creation, start and disposal of an implementer.
 */
package unnamed;

public interface LifecycleHooks {
    public void onCreate();

    public void onStart();

    public void onDispose();
}
