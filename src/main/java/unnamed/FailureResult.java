/*
 * A failed outcome kept as a value, under another name; ResultFailure carries it.
 */
package unnamed;

public final class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
