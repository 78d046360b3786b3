/*
 * A mutable reference shared between a coroutine body and the blocks it starts (what
 * kotlin.jvm.internal.Ref.ObjectRef is to compiled lambdas), read and written through value.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
