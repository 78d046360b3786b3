/*
 * Stands in for a modifier that shows a model's flow as state around content (the status and
 * progress layouts of AppUtils): it would collect the flow, map and merge its values and pick the
 * state to show. The stand-in draws nothing, so the modifier adds nothing to the chain.
 */
package unnamed;

public final class FlowModifiers {
    private FlowModifiers() {
    }

    public static UiModifier stateModifier(ah0 flow, Object initial, ah0 mapping, ah0 merge, SingleArgAction selector) {
        return EmptyChain.INSTANCE;
    }
}
