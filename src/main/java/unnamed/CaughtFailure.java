/*
 * A failed outcome kept as a value, under another name; ResultFailure carries it.
 */
package unnamed;

public final class CaughtFailure extends ResultFailure {
    public CaughtFailure(Throwable exception) {
        super(exception);
    }
}
