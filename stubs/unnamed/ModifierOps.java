/*
 * Stands in for Compose UI/foundation modifier helpers as the Kotlin files name them: materialize
 * (see NodeHelpers: the modifier as it is) and background(color, shape), which only keeps its
 * values as nothing is drawn.
 */
package unnamed;

import java.util.Arrays;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier background(UiModifier modifier, long color, fl0 shape) {
        return NoopElement.append(modifier, "background", Arrays.asList(color, shape));
    }
}
