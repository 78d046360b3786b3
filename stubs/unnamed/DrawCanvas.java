/*
 * Stands in for Compose UI's Canvas as a draw context (sc.k) hands it out: the canvas sm, whose
 * save, restore, clip and draw calls do nothing, as nothing is drawn.
 */
package unnamed;

public final class DrawCanvas extends sm {
}
