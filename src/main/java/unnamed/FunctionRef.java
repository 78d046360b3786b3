/*
 * Another name of FunctionReferenceBase, the base class of a callable reference to a named
 * function.
 */
package unnamed;

public abstract class FunctionRef extends FunctionReferenceBase {
    protected FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
