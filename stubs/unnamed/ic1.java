/*
 * Stands in for Compose UI's NodeCoordinator under a minified name. Nothing is measured here, so
 * it carries no state.
 */
package unnamed;

public final class ic1 {
}
