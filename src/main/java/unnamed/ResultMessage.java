/*
 * A short message the view model shows for a few seconds after an action, with its kind.
 */
package unnamed;

public final class ResultMessage {
    public final String message;
    public final ResultKind kind;

    public ResultMessage(String message, ResultKind kind) {
        this.message = message;
        this.kind = kind;
    }
}
