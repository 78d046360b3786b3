/*
 * Base class of a callable reference to a named function (the compiled form of ::function):
 * kotlin.jvm.internal.FunctionReferenceImpl, given the arity, the owner class, the function's name
 * and JVM signature, and the flags.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    protected FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
