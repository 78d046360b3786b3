/*
 * then returns this when given EmptyChain.INSTANCE, and otherwise combines both into a CombinedOp
 * with this first.
 */
package unnamed;

public interface ChainableOp {
    Object evaluate(Accumulator accumulator, Object obj);

    default ChainableOp then(ChainableOp chainableOp) {
        return chainableOp == EmptyChain.INSTANCE ? this : new CombinedOp(this, chainableOp);
    }

    boolean visit(ValueTransform valueTransform);
}
