/*
 * A pointer change (Compose's PointerInputChange): position is the pointer position, two float
 * coordinates packed into a long; consume consumes the change, so that other handlers leave it.
 */
package unnamed;

public final class PointerInputChange {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
