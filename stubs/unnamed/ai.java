/*
 * Stands in for Compose UI's horizontal Alignment under a minified name: a gives the offset of an
 * item of the given size in the given space.
 */
package unnamed;

public interface ai {
    int a(int size, int space, LayoutDirection direction);
}
