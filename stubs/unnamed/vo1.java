/*
 * Stands in for Compose UI's PoolingContainerListenerHolder under a minified name: the per-view
 * holder that ComposeSupport.getPoolingContainerListenerHolder keeps in a view tag.
 */
package unnamed;

public final class vo1 {
}
