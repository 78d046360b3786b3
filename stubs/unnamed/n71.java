/*
 * Stands in for Compose UI's Modifier companion (the empty modifier) under a minified name: a is
 * the one empty modifier, EmptyChain.INSTANCE.
 */
package unnamed;

public interface n71 extends Modifier {
    n71 a = EmptyChain.INSTANCE;
}
