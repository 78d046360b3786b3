/*
 * A mutable long shared between a coroutine body and the blocks it starts (what
 * kotlin.jvm.internal.Ref.LongRef is to compiled lambdas), read and written through value.
 */
package unnamed;

public final class LongHolder {
    public long value;
}
