/*
 * A mutable reference that keeps the last value (or error) seen by a collector or a reconnecting
 * body, read and written through value (what kotlin.jvm.internal.Ref.ObjectRef is to compiled
 * lambdas).
 */
package unnamed;

public final class LastValueHolder {
    public Object value;
}
