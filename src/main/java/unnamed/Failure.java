/*
 * A failed outcome kept as a value, under another name; ResultFailure carries it.
 */
package unnamed;

public final class Failure extends ResultFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
