/*
 * Stands in for every Compose UI/foundation modifier element that only draws or decorates (clip,
 * background, border, shadow, alpha, drawing blocks, semantics): the kind and its value (a list
 * where there are several) are kept on the node, and nothing else happens, as nothing is drawn.
 */
package unnamed;

public final class NoopElement extends ModifierNodeElement {
    public final String kind;
    public final Object value;

    public NoopElement(String kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    static UiModifier append(ChainableOp modifier, String kind, Object value) {
        return (UiModifier) modifier.then(new NoopElement(kind, value));
    }
}
