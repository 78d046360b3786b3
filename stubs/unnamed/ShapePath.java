/*
 * Stands in for Compose UI's Path (a vector shape a DrawingScope fills). Nothing is drawn, so a
 * path keeps no segments.
 */
package unnamed;

public final class ShapePath {
}
