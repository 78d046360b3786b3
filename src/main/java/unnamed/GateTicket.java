/*
 * The marker type of DefaultProvider's second constructor, which the minifier added to tell that
 * constructor from the one taking the kind; it carries nothing and no code makes one.
 */
package unnamed;

public final class GateTicket {
    private GateTicket() {
    }
}
