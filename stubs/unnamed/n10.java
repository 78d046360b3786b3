/*
 * Stands in for part of Compose UI/foundation under a minified name: I is Composer.materialize
 * (the modifier as it is, see NodeHelpers), j background(color, shape) and o
 * onGloballyPositioned(callback); the last two only keep their values on the node, as nothing is
 * drawn or laid out. b is an empty list item (the end space of a list).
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

    /** An item content of (item scope, composer, changed) that shows nothing (a list's end space). */
    public static final fs b = new fs(-1408318124,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** Checks a radix for number parsing and formatting and hands it back. */
    public static int m(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** Canvas: a node drawn by a draw block; nothing is drawn here. */
    public static void b(q71 modifier, wg0 onDraw, sh0 composer, int changed) {
    }
}
