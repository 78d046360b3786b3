/*
 * A mutable float shared between a coroutine body and the blocks it starts (what
 * kotlin.jvm.internal.Ref.FloatRef is to compiled lambdas), read and written through value.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
