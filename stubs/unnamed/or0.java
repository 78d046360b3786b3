/*
 * Stands in for part of Compose UI under a minified name: Z is currentValueOf(local) read from a
 * modifier node. The stand-in attaches no node to a composition, so a node reads the local's
 * default value.
 */
package unnamed;

public final class or0 {
    private or0() {
    }

    public static Object Z(ModifierNode node, LocalKey local) {
        return local.defaultValue();
    }
}
