/*
 * Stands in for Compose UI's pointer-input element with a suspending handler and its key. The
 * stand-in's host sends no pointer events, so the action is only kept.
 */
package unnamed;

public final class CoroutineActionElement extends ModifierNodeElement {
    public final ActionKey key;
    public final TwoArgAction action;

    public CoroutineActionElement(ActionKey key, TwoArgAction action) {
        this.key = key;
        this.action = action;
    }
}
