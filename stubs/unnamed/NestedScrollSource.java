/*
 * Stands in for Compose UI's NestedScrollSource: what caused a scroll delta (a drag or a fling),
 * handed on unchanged through a nested-scroll chain.
 */
package unnamed;

public final class NestedScrollSource {
}
