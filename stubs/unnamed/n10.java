/*
 * Stands in for part of Compose UI/foundation under a minified name: I is Composer.materialize
 * (the modifier as it is, see NodeHelpers), j background(color, shape) and o
 * onGloballyPositioned(callback); the last two only keep their values on the node, as nothing is
 * drawn or laid out.
 */
package unnamed;

import java.util.Arrays;

public final class n10 {
    private n10() {
    }

    public static q71 I(sh0 composer, q71 modifier) {
        return modifier;
    }

    public static q71 j(q71 modifier, long color, fl0 shape) {
        return NoopElement.append(modifier, "background", Arrays.asList(color, shape));
    }

    public static q71 o(q71 modifier, wg0 onLayout) {
        return modifier.c(new OnLayoutElement(onLayout));
    }
}
