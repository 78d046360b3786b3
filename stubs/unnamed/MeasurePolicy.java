/*
 * Stands in for the Compose UI popup position rule a CachingMeasurer wraps: the packed offset of a
 * popup for the anchor bounds, layout direction and popup size.
 */
package unnamed;

public interface MeasurePolicy {
    long measure(MeasureScope scope, long anchorBounds, LayoutDirection direction, long popupSize);
}
