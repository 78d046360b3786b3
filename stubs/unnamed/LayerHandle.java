/*
 * Stands in for Compose UI's GraphicsLayer as a layer implementation (GraphicsLayerImpl) records
 * it: the handle of the layer being drawn. Nothing is drawn, so it carries nothing.
 */
package unnamed;

public final class LayerHandle {
}
