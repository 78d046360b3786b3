/*
 * Watches the constraints (network, battery, storage, ...) of units of work; ConstraintAwait
 * waits on it for a unit's constraints to stop being met.
 */
package unnamed;

public final class ConstraintsTracker {
}
