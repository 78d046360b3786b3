/*
 * Whether a ResultMessage reports a success or an error.
 */
package unnamed;

public enum ResultKind {
    Success,
    Error
}
