/*
 * Stands in for (part of) the Compose runtime: the base of the values a composition local
 * provides (see ValueProvider).
 */
package unnamed;

public interface ProviderBase {
}
