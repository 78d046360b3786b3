/*
 * Stands in for Compose runtime's SnapshotMutationPolicy as the type of a derived state's policy
 * (see EffectScope); the stand-in compares nothing through it.
 */
package unnamed;

public interface Conversions {
}
