/*
 * Stands in for part of the Compose runtime under a minified name: U is rememberComposableLambda
 * (key, block, composer), the composable lambda remembered at the call site with its block
 * renewed on every pass.
 */
package unnamed;

public final class hl2 {
    /** A lazy-list item (item scope, composer, changed) that emits nothing: the list's end. */
    public static final fs a = new fs(0, (bh0) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    public static fs U(int key, Object block, sh0 composer) {
        return fs.remember(key, block, composer);
    }
}
