/*
 * Stands in for Compose UI's Modifier under a descriptive name (below q71, see there): then gives
 * a UiModifier back, as the Kotlin helpers that append an element expect.
 */
package unnamed;

public interface UiModifier extends q71 {
    @Override
    default UiModifier then(ChainableOp other) {
        return (UiModifier) q71.super.then(other);
    }
}
