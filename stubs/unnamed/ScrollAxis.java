/*
 * Stands in for Compose foundation's Orientation: the axis a scroll or gesture runs along.
 */
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal
}
