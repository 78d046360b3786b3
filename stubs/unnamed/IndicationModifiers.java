/*
 * Stands in for Compose foundation's Modifier.indication: the indication shown for an interaction
 * source. Nothing is drawn, so the element only keeps both.
 */
package unnamed;

import java.util.Arrays;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static UiModifier indication(k91 interactionSource, IndicationSource indication) {
        return NoopElement.append(EmptyChain.INSTANCE, "indication",
                Arrays.asList(interactionSource, indication));
    }
}
