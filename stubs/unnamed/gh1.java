/*
 * Stands in for Compose foundation's Orientation under a minified name.
 */
package unnamed;

public enum gh1 {
    Vertical,
    Horizontal
}
