/*
 * Stands in for part of the Compose runtime: composableLambda is rememberComposableLambda (key,
 * block, composer) under the name one file uses (see hl2.U).
 */
package unnamed;

public final class Composables {
    public static fs composableLambda(int key, Object block, UiComposer composer) {
        return fs.remember(key, block, composer);
    }
}
