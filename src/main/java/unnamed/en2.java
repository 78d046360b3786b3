/*
 * The minified holder of kotlin.Unit: a is Unit.INSTANCE, the value lambdas and coroutine bodies
 * return when they have no result.
 */
package unnamed;

import kotlin.Unit;

public final class en2 {
    public static final Unit a = Unit.INSTANCE;
}
