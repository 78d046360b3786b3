/*
 * Stands in for part of the Compose runtime: the node updater's set and init (applyHash) as the
 * Kotlin screens and one Java file call them (see Updaters).
 */
package unnamed;

public final class NodeUpdater {
    public static void set(ya setter, UiComposer composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    public static void applyHash(UiComposer composer, g5 init) {
        Updaters.init(composer, init);
    }
}
