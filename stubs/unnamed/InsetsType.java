/*
 * Stands in for androidx.core's WindowInsetsAnimationCompat: the insets animation an
 * InsetsListenerBase is told about. It carries nothing.
 */
package unnamed;

public final class InsetsType {
}
