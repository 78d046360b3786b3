/*
 * Stands in for Compose UI's Composer.materialize under another descriptive name (see
 * NodeHelpers): the modifier is given back as it is.
 */
package unnamed;

public final class Resolver {
    private Resolver() {
    }

    public static ModifierChain materialize(sh0 composer, ModifierChain modifier) {
        return modifier;
    }
}
