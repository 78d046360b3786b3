/*
 * Stands in for Compose UI's Painter: an icon drawn by a painter. Nothing is drawn here, so it
 * carries nothing (IconRenderer.renderPainter takes it).
 */
package unnamed;

public class PainterIcon {
}
