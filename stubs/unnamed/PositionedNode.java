/*
 * Stands in for Compose UI's LayoutCoordinates as a text field's cursor anchor update reads them:
 * whether the node is attached, and its transform to screen coordinates, written into a 4x4
 * matrix (see Matrices).
 */
package unnamed;

public interface PositionedNode {
    boolean isAttached();

    void transformToScreen(float[] matrix);
}
