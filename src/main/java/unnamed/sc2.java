/*
 * A lazy value: the initializer runs on the first getValue, once, under a lock (kotlin.LazyKt.lazy,
 * synchronized mode), and later reads return the same value. It is an ot0, the minified Lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class sc2 implements ot0 {
    private final Lazy lazy;

    public sc2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
