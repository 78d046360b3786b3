/*
 * The slot a waiting task was given in a shared counter (a library internal, MultiTask 0): the
 * counter's bits 27 to 30 name the slot its low part counts for.
 */
package unnamed;

public final class Ticket {
    public final int slot;

    public Ticket(int slot) {
        this.slot = slot;
    }
}
