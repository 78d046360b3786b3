/*
 * Stands in for Compose UI's ImageVector: an icon drawn from vector paths. Nothing is drawn here,
 * so it carries nothing (IconRenderer.renderVector takes it).
 */
package unnamed;

public class VectorIcon {
}
