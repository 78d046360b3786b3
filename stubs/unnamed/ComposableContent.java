/*
 * Stands in for part of the Compose runtime: composable content of two arguments (composer,
 * changed) as the Kotlin screens type a content parameter. It adds nothing to ah0.
 */
package unnamed;

public interface ComposableContent extends ah0 {
}
