/*
 * Stands in for part of the Compose runtime: sideEffect is SideEffect, the action runs after the
 * pass that calls it (see n51). ComposeHeader and ComposeFooter are plain containers (see
 * ComposableHelpers); roundToInt is kotlin.math's roundToInt for a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutHelpers {
    public static void sideEffect(Function0 effect, sh0 composer) {
        composer.sideEffect(effect);
    }

    public static void ComposeHeader(ChainableOp modifier, ComposableLambda content, Composer composer, int changed) {
        ComposableHelpers.container(0, modifier, content, composer, changed);
    }

    public static void ComposeFooter(ChainableOp modifier, ComposableLambda content, Composer composer, int changed) {
        ComposableHelpers.container(1, modifier, content, composer, changed);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
