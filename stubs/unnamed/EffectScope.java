/*
 * Stands in for Compose runtime's derived state (derivedStateOf): a state whose value is the
 * calculation's result. Without snapshots there is nothing to track, so every read calculates it
 * anew; the policy is kept but not used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EffectScope implements f92 {
    public final Function0 calculation;
    public final Conversions policy;

    public EffectScope(Function0 calculation, Conversions policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
