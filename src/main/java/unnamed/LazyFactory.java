/*
 * Creates a lazy value through kotlin.LazyKt.lazy; the mode decides how concurrent first reads
 * are handled; create makes one in synchronized mode (sc2).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static ot0 create(Function0 initializer) {
        return new sc2(initializer);
    }
}
