/*
 * Stands in for the Compose runtime's Applier as a change operation receives it: what inserts and
 * moves nodes. The stand-in composer builds its node tree itself, so it carries nothing.
 */
package unnamed;

public final class TreeApplier {
}
