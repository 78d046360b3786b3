/*
 * Stands in for the State that Compose animation's Transition.DeferredAnimation.animate gives: the
 * animated value. The stand-in runs no animation, so it holds the value for the target state.
 */
package unnamed;

public final class AnimatedValue implements f92 {
    public final Object value;

    public AnimatedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
