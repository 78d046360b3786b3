/*
 * Singleton function reference to LayoutHelpers.min with signature (II)I; invoke unboxes both
 * arguments and returns the smaller one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends FunctionReferenceBase implements Function2 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, LayoutHelpers.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments that are not Numbers fail with ClassCastException. For example, invoke(3, 7)
        // returns 3.
        return Math.min(((Number) p1).intValue(), ((Number) p2).intValue());
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
