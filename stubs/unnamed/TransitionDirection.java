/*
 * Stands in for the data of one kind of enter/exit transition (slide, size change) that
 * LayoutInfo.direction holds; the stand-in reads nothing from it.
 */
package unnamed;

public final class TransitionDirection {
}
