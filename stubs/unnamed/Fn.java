/*
 * Part of the Compose stand-in: calls a composable block whose arity is known only at run time
 * (the block of a composable lambda, the content given to a host or provider). A block is a
 * Kotlin function type of the matching arity (ah0, bh0 and the first commit's lambda classes all
 * are); anything else is not called.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

final class Fn {
    private Fn() {
    }

    static Object call2(Object block, Object first, int changed) {
        return block instanceof Function2 ? ((Function2) block).invoke(first, changed) : null;
    }

    static Object call3(Object block, Object first, Object second, int changed) {
        return block instanceof Function3 ? ((Function3) block).invoke(first, second, changed) : null;
    }

    static Object call4(Object block, Object first, Object second, Object third, int changed) {
        return block instanceof Function4 ? ((Function4) block).invoke(first, second, third, changed) : null;
    }
}
