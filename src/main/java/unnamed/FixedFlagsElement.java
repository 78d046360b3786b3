/*
 * Modifier element that answers every query with a constant: always valid, never animated, and
 * returning itself when asked for its provider.
 */
package unnamed;

public final class FixedFlagsElement extends BaseModifierElement implements FlagsProvider {
    @Override
    public final boolean isAlwaysValid() {
        return true;
    }

    @Override
    public final FixedFlagsElement toSelf() {
        return this;
    }

    @Override
    public final boolean isAnimated() {
        return false;
    }
}
