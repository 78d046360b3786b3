/*
 * Stands in for Compose UI's Modifier under a minified name: c is then. It sits below the first
 * commit's ChainableOp in the chain ChainableOp ⊒ q71 ⊒ UiModifier ⊒ ModifierChain ⊒ Modifier;
 * every modifier value the stand-in makes (elements, CombinedOp, the empty modifier) is a
 * Modifier, so it can be used under any of these names.
 */
package unnamed;

public interface q71 extends ChainableOp {
    default q71 c(ChainableOp other) {
        return (q71) then(other);
    }
}
