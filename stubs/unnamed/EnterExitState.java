/*
 * Stands in for Compose animation's EnterExitState: the three states of content that enters and
 * exits (before entering, shown, after exiting).
 */
package unnamed;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
