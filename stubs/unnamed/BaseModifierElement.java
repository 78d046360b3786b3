/*
 * Stands in for a Compose UI modifier element base whose elements answer three flag queries; the
 * defaults (not always valid, not animated, itself as the provider) are neutral.
 */
package unnamed;

public abstract class BaseModifierElement extends ModifierNodeElement {
    public boolean isAlwaysValid() {
        return false;
    }

    public boolean isAnimated() {
        return false;
    }

    public BaseModifierElement toSelf() {
        return this;
    }
}
