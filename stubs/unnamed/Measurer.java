/*
 * Stands in for Compose UI's PopupPositionProvider: the packed offset of a popup for the anchor
 * bounds, layout direction and popup size. Popups are shown inline (nothing is placed), so the
 * stand-in never asks it.
 */
package unnamed;

public interface Measurer {
    long measureCached(MeasureScope scope, long anchorBounds, LayoutDirection direction, long popupSize);
}
