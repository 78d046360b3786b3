/*
 * Gives the layout direction (left to right or right to left) a layout uses when it is not given
 * one.
 */
package unnamed;

public interface LayoutDirectionSource {
    LayoutDirection getLayoutDirection();
}
