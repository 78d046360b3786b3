/*
 * A registered result callback under its key (with the contract that parses the result).
 */
package unnamed;

public final class CallbackEntry {
    public final Callback callback;

    public CallbackEntry(Callback callback) {
        this.callback = callback;
    }
}
