/*
 * A node's place in the layout as a bring-into-view request resolves against it (a library
 * internal, MultiTask 2). The stand-in UI places nothing, so it carries nothing.
 */
package unnamed;

public interface LayoutCoords {
}
