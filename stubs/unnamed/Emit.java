/*
 * Part of the Compose UI stand-in: emits one layout node without content children, as the
 * library composables that have none (Text, an empty Box, Spacer) do. Inside a restart group of
 * the given key it opens a node group, creates or reuses the node and sets its measure policy,
 * locals, modifier and (for Text) its text through the node setters, so the node group's slots
 * line up on every pass. container does the same for a node with content (a Box, Column, Card,
 * sheet or text field): content runs between the node's setters and its end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class Emit {
    private Emit() {
    }

    static void leaf(UiComposer composer, int key, u51 policy, ChainableOp modifier, String text) {
        container(composer, key, policy, modifier, () -> {
            if (text != null) {
                Updaters.set(LayoutNode.SET_TEXT, composer, text);
            }
            return null;
        });
    }

    /**
     * Emits one layout node with the given policy and modifier and runs content inside it, so the
     * nodes content emits become the node's children.
     */
    static void container(UiComposer composer, int key, u51 policy, ChainableOp modifier, Function0 content) {
        composer.startRestartGroup(key);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.nodeFactory);
        } else {
            composer.useNode();
        }
        Updaters.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updaters.set(LayoutNode.SET_LOCALS, composer, composer.currentLocalMap());
        Updaters.set(LayoutNode.SET_MODIFIER, composer, modifier != null ? modifier : EmptyChain.INSTANCE);
        content.invoke();
        composer.end(true);
        composer.endRestartGroup();
    }
}
