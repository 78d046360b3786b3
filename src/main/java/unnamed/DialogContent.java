/*
 * The generic app dialog (its restart lambda is AsyncAction id 0). While visible it is shown inline,
 * as dialogs are in this UI: one node holding the title and text as text nodes, then the confirm
 * and dismiss buttons as clickable text nodes wired to the scope's actions. While not visible it
 * emits nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogContent {
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private DialogContent() {
    }

    public static void render(DialogScope scope, boolean visible, Composer composer, int changed) {
        composer.startReplaceGroup(-1_771_204_311);
        if (visible) {
            Emit.container(composer, -1_771_204_312, BOX, EmptyChain.INSTANCE, () -> {
                Emit.leaf(composer, -1_771_204_313, BOX, EmptyChain.INSTANCE, scope.title);
                Emit.leaf(composer, -1_771_204_314, BOX, EmptyChain.INSTANCE, scope.text);
                button(composer, -1_771_204_315, scope.confirmLabel, scope.onConfirm);
                button(composer, -1_771_204_316, scope.dismissLabel, scope.onDismiss);
                return null;
            });
        }
        composer.end(false);
    }

    private static void button(Composer composer, int key, String label, Function0 action) {
        composer.startReplaceGroup(key);
        if (action != null) {
            Emit.leaf(composer, key - 10, BOX, EmptyChain.INSTANCE.then(
                    new ClickableElement(null, null, true, true, null, action)), label);
        }
        composer.end(false);
    }
}
