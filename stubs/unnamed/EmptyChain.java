/*
 * Stands in for Compose UI's empty Modifier (the Modifier companion). It holds no element: a fold
 * gives back the initial value, every element test holds, and then gives the other modifier
 * itself. It is the one object behind n71.a, BaseModifier.INSTANCE/instance and
 * ModifierCompanion.a (the holders name this class, which names none of them, so the JVM never
 * hands out a half-initialised null).
 */
package unnamed;

public final class EmptyChain implements n71, BaseModifier {
    public static final EmptyChain INSTANCE = new EmptyChain();

    private EmptyChain() {
    }

    @Override
    public Object evaluate(Accumulator accumulator, Object initial) {
        return initial;
    }

    @Override
    public boolean visit(ValueTransform predicate) {
        return true;
    }

    @Override
    public UiModifier then(ChainableOp other) {
        return other instanceof UiModifier ? (UiModifier) other : new CombinedOp(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
