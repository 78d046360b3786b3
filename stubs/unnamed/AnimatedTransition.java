/*
 * Stands in for Compose animation's Transition.DeferredAnimation: a value of the transition
 * animated with the spec transitionSpec gives for the segment and the target valueByState gives
 * for each state. The stand-in runs no animation: the value is the one for the target state.
 */
package unnamed;

public final class AnimatedTransition {
    public final TransitionState transition;

    public AnimatedTransition(TransitionState transition) {
        this.transition = transition;
    }

    public AnimatedValue animate(ValueTransform transitionSpec, ValueTransform valueByState) {
        return new AnimatedValue(valueByState.invoke(transition.targetState.getValue()));
    }
}
