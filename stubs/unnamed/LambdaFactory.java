/*
 * Stands in for part of the Compose runtime: composableLambda is rememberComposableLambda (key,
 * block, composer) as the Kotlin screens call it (see hl2.U).
 */
package unnamed;

public final class LambdaFactory {
    public static fs composableLambda(int key, Object block, UiComposer composer) {
        return fs.remember(key, block, composer);
    }
}
