/*
 * Stands in for the Compose foundation tap-gesture element for a double tap, as the Kotlin helpers make
 * it: the action would get the position of the gesture. The stand-in's host sends no pointer
 * events, so the action is only kept.
 */
package unnamed;

public final class DoubleClickElement extends ModifierNodeElement {
    public final SingleArgAction action;

    public DoubleClickElement(SingleArgAction action) {
        this.action = action;
    }
}
