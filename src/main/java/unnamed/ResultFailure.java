/*
 * A failed outcome kept as a value: what a runCatching-style block stores in place of its result
 * when it throws, so the caller can test for it (instanceof) and read the exception.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
