/*
 * Lifecycle listener giving no-op defaults for create, stop and destroy.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {
   default void onCreate(LifecycleHost owner) {
   }

   default void onDestroy(LifecycleHost owner) {
   }

   default void onStop(LifecycleHost owner) {
   }
}
