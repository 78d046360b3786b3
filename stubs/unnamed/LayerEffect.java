/*
 * Stands in for Compose UI's RenderEffect as a layer implementation (GraphicsLayerImpl) hands it
 * out. Nothing is drawn, so it carries nothing.
 */
package unnamed;

public final class LayerEffect {
}
