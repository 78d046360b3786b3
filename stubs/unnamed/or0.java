/*
 * Stands in for part of Compose UI under a minified name: Z is currentValueOf(local) read from a
 * modifier node. The stand-in attaches no node to a composition, so a node reads the local's
 * default value. F lays a block's content out around its state (see ComposeBlockInvoker); the
 * stand-in shows the state's content in a plain container.
 */
package unnamed;

public final class or0 {
    /** The auto saver: values are saved as they are. */
    public static final vx1 f = saved -> saved;

    private or0() {
    }

    public static Object Z(ModifierNode node, LocalKey local) {
        return local.defaultValue();
    }

    public static void F(BlockState state, fs content, sh0 composer, int changed) {
        UiBuilders.container(EmptyChain.INSTANCE, content, composer, changed);
    }
}
