/*
 * Stands in for Compose UI's CombinedModifier: two modifiers one after the other. evaluate folds
 * the outer one first and hands the result to the inner one; visit holds when it holds for both.
 */
package unnamed;

public final class CombinedOp implements Modifier {
    public final ChainableOp outer;
    public final ChainableOp inner;

    public CombinedOp(ChainableOp outer, ChainableOp inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object evaluate(Accumulator accumulator, Object initial) {
        return inner.evaluate(accumulator, outer.evaluate(accumulator, initial));
    }

    @Override
    public boolean visit(ValueTransform predicate) {
        return outer.visit(predicate) && inner.visit(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedOp && outer.equals(((CombinedOp) other).outer)
                && inner.equals(((CombinedOp) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
