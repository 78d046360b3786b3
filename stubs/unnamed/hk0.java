/*
 * Stands in for androidx lifecycle's HasDefaultViewModelProviderFactory under a minified name (a
 * marker here; the activity base as carries the store and the factory).
 */
package unnamed;

public interface hk0 {
}
