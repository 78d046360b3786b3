/*
 * Stands in for Compose foundation's Orientation as OverscrollEffects uses it: the axis an edge
 * effect is laid along (left and right edges Vertical, top and bottom Horizontal).
 */
package unnamed;

public enum EdgeOrientation {
    Vertical,
    Horizontal
}
