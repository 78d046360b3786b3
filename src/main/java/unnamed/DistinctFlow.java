/*
 * The flow that DistinctCollector collects for (a distinct-until-changed flow); the collector only
 * takes it to pick its mode and reads nothing from it.
 */
package unnamed;

public final class DistinctFlow {
}
