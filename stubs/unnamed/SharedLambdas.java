/*
 * Stands in for a Compose compiler holder of shared composable lambdas: containerContent is a
 * composable block of (scope, composer, changed) that emits nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SharedLambdas {
    public static final Function3<Object, Object, Object, Unit> containerContent =
            (scope, composer, changed) -> Unit.INSTANCE;
}
