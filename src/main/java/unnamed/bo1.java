/*
 * A pointer change (Compose's PointerInputChange): c is the pointer position, two float
 * coordinates packed into a long.
 */
package unnamed;

public final class bo1 {
    public long c;
}
