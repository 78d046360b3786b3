/*
 * Another name of wg0, the function of one argument, spelled with invoke as the settings screens
 * call their change, select and toggle callbacks. invoke is the abstract method here (what an
 * implementer overrides and what a Kotlin lambda becomes), and h hands on to it.
 */
package unnamed;

public interface Callback1 extends wg0 {
    @Override
    Object invoke(Object value);

    @Override
    default Object h(Object value) {
        return invoke(value);
    }
}
