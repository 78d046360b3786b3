/*
 * Stands in for Compose foundation's text selection handle state as ConfigOwner keeps it: None
 * when no handle is shown.
 */
package unnamed

enum class LoadResult {
    None
}
