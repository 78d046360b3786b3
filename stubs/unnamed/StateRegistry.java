/*
 * Stands in for Compose runtime's SaveableStateHolder as a lazy layout's item content cache
 * (MemoCache) keeps it; the stand-in saves no item state, so it has no members.
 */
package unnamed;

public interface StateRegistry {
}
