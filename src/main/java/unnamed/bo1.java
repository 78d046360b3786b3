/*
 * A pointer change (Compose's PointerInputChange): c is the pointer position, two float
 * coordinates packed into a long; a consumes the change, so that other handlers leave it.
 */
package unnamed;

public final class bo1 {
    public long c;
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
