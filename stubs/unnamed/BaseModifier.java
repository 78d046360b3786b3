/*
 * Stands in for Compose UI's Modifier companion (the empty modifier) under a descriptive name:
 * INSTANCE and instance are the one empty modifier, EmptyChain.INSTANCE.
 */
package unnamed;

public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = EmptyChain.INSTANCE;
    BaseModifier instance = EmptyChain.INSTANCE;
}
