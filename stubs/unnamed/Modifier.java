/*
 * Stands in for Compose UI's Modifier: the bottom of the modifier chain (see q71). Every modifier
 * value the stand-in makes is a Modifier.
 */
package unnamed;

public interface Modifier extends ModifierChain {
}
