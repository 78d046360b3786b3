/*
 * Another name of ah0, the function of two arguments, spelled with invoke: recomposition lambdas
 * (composer, changed flags) and suspend lambdas (receiver, continuation) implement it. invoke is
 * the abstract method here (what an implementer overrides and what a Kotlin lambda becomes), and e
 * hands on to it.
 */
package unnamed;

public interface CoroutineFunction2 extends ah0 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }
}
