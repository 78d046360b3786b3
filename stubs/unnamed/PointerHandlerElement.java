/*
 * Stands in for Compose UI's pointer-input element as the Kotlin helpers make it: the handler
 * would get the pointer events of the node. The stand-in's host sends no pointer events, so the
 * handler is only kept.
 */
package unnamed;

public final class PointerHandlerElement extends ModifierNodeElement {
    public final SingleArgAction handler;

    public PointerHandlerElement(SingleArgAction handler) {
        this.handler = handler;
    }
}
