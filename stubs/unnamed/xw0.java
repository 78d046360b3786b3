/*
 * Stands in for a Kotlin property reference under a minified name: a bound reference to a
 * property such as State.value, by owner class, receiver, name and getter signature.
 */
package unnamed;

public final class xw0 {
    public final int flags;
    public final int arity;
    public final Class<?> owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public xw0(int flags, int arity, Class<?> owner, Object receiver, String name, String signature) {
        this.flags = flags;
        this.arity = arity;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }
}
