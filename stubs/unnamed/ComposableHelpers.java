/*
 * Stands in for the library composables that the recomposition lambda ComposableCallSite restarts
 * (ComposeHeader, ComposeFooter, ComposeBody, ComposeTitle, ComposeLabel): each takes a modifier
 * and a content lambda. Nothing is measured or drawn, so each is a plain container: one layout
 * node with the modifier, the content composed inside it, in a restart group whose block is the
 * matching ComposableCallSite kind (0 header, 1 footer, 2 body, 3 title, 4 label).
 */
package unnamed;

public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    public static void ComposeBody(ChainableOp modifier, ComposableLambda content, Composer composer, int changed) {
        container(2, modifier, content, composer, changed);
    }

    static void container(int kind, ChainableOp modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1_900_000 - kind);
        Emit.container(composer, -1_900_100 - kind, null, modifier, () -> {
            content.e(composer, 0);
            return null;
        });
        et1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposableCallSite(modifier, content, changed, kind);
        }
    }
}
