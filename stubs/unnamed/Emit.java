/*
 * Part of the Compose UI stand-in: emits one layout node without content children, as the
 * library composables that have none (Text, an empty Box, Spacer) do. Inside a restart group of
 * the given key it opens a node group, creates or reuses the node and sets its measure policy,
 * locals, modifier and (for Text) its text through the node setters, so the node group's slots
 * line up on every pass.
 */
package unnamed;

final class Emit {
    private Emit() {
    }

    static void leaf(UiComposer composer, int key, u51 policy, ChainableOp modifier, String text) {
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
        if (text != null) {
            Updaters.set(LayoutNode.SET_TEXT, composer, text);
        }
        composer.end(true);
        composer.endRestartGroup();
    }
}
